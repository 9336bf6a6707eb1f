/*
 * A value type with no fields: any two Access objects are equal and all share the hash derived
 * from the class name, while a null or non-Access argument to equals gives false.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class Access implements ClientOutput, ClientInput {
	private static final int classNameHashCode = Helper
			.hash("com.amazon.accessfrontendservice.Access");

	public int hashCode() {
		return Helper.hash(classNameHashCode);
	}

	public boolean equals(Object obj) {
		if (obj instanceof Access == false) {
			return false;
		}
		return (true);
	}
}
