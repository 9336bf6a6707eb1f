// Stand-in for the sign-in library's PlatformContext (com.amazon.identity.auth.device.framework): a
// Context that also serves the "sso_platform" service (SsoPlatform).
package com.amazon.identity.auth.device.framework;

import android.content.Context;
import android.content.ContextWrapper;

public class PlatformContext extends ContextWrapper {
    private final SsoPlatform ssoPlatform = new SsoPlatform();

    private PlatformContext(Context base) {
        super(base);
    }

    public static PlatformContext from(Context context) {
        return context instanceof PlatformContext
                ? (PlatformContext) context : new PlatformContext(context.getApplicationContext());
    }

    @Override
    public Object getSystemService(String name) {
        return "sso_platform".equals(name) ? ssoPlatform : super.getSystemService(name);
    }
}
