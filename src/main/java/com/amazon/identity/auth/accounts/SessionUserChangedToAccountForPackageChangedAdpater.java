/*
 * Broadcast receiver that, on any received intent, moves to a background thread and looks up the
 * SSO platform from the platform context. Only if the platform reports itself supported does it
 * call AccountForPackageChangedNotifier.notifyChanged; otherwise it just traces.
 */
package com.amazon.identity.auth.accounts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.amazon.identity.auth.device.framework.PlatformContext;
import com.amazon.identity.auth.device.framework.SsoPlatform;
import com.amazon.identity.auth.device.utils.LogUtil;
import com.amazon.identity.auth.device.utils.ThreadUtils;

@Deprecated
public class SessionUserChangedToAccountForPackageChangedAdpater extends BroadcastReceiver {
   private static final String TAG = SessionUserChangedToAccountForPackageChangedAdpater.class.getName();

   @Override
   public void onReceive(Context context, Intent intent) {
      LogUtil.trace(TAG);
      // onReceive runs on the main thread, so the platform lookup and notification are pushed off
      // it.
      ThreadUtils.submitToBackgroundThread(new Runnable() {
         @Override
         public void run() {
            LogUtil.trace(SessionUserChangedToAccountForPackageChangedAdpater.TAG);
            PlatformContext platformContext = PlatformContext.from(context);
            if(!SessionUserChangedToAccountForPackageChangedAdpater.supportsSsoPlatform((SsoPlatform)platformContext.getSystemService("sso_platform"))) {
               LogUtil.trace(SessionUserChangedToAccountForPackageChangedAdpater.TAG);
            } else {
               AccountForPackageChangedNotifier.notifyChanged(platformContext);
            }

         }
      });
   }

   /**
    * Delegates to isSupported; a null platform would throw here.
    */
   public static boolean supportsSsoPlatform(SsoPlatform ssoPlatform) {
      return ssoPlatform.isSupported();
   }
}
