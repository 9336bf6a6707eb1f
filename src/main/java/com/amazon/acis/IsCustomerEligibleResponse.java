/*
 * Wraps one map from string keys to Boolean values, with a getter, a setter and equals and
 * hashCode that depend only on that map and the class-name constant.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Map;

public class IsCustomerEligibleResponse implements ClientOutput, ClientInput {
	/**
	 * Values are boxed Boolean, so an entry may hold null, and unboxing such an entry in an if
	 * test throws NullPointerException.
	 */
	private Map<String,Boolean> eligibilityStatusMap;
	@Override
	public boolean equals(Object o) {
		if (!(o instanceof IsCustomerEligibleResponse))
			return false;
		final IsCustomerEligibleResponse o2 = (IsCustomerEligibleResponse) o;
		return
			Helper.equals(this.eligibilityStatusMap, o2.eligibilityStatusMap) &&
			true;
	}
	@Override
	public int hashCode() {
		return Helper.hash(
			classNameHashCode, 
			eligibilityStatusMap
		);
	}
	public Map<String,Boolean> getEligibilityStatusMap() {
		return eligibilityStatusMap;
	}
	public void setEligibilityStatusMap(Map<String,Boolean> in) {
		eligibilityStatusMap = in;
	}
	private static final int classNameHashCode = Helper.hash("com.amazon.acis.IsCustomerEligibleResponse");
}
