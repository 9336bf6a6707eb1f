/*
 * Request data holding one content string; equality uses only that string, and the hash mixes it
 * with a class-name seed.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class SendSdcsMessageInput implements ClientOutput, ClientInput {
  private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.SendSdcsMessageInput");
  private String content;

  public boolean equals(Object other) {
    if (!(other instanceof SendSdcsMessageInput)) {
      return false;
    }
    other = (SendSdcsMessageInput)other;
    // Equal exactly when the content values match through Helper.equals.
    if (Helper.equals(this.content, ((SendSdcsMessageInput)other).content)) {
      return true;
    }
    return false;
  }

  public int hashCode()
  {
    return Helper.hash(classNameHashCode, this.content);
  }

  public String getContent() {
    return this.content;
  }

  public void setContent(String content) {
    this.content = content;
  }
}
