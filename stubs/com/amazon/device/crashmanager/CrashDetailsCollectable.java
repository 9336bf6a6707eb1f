// Stand-in for the crash manager's com.amazon.device.crashmanager.CrashDetailsCollectable: extra
// details that the app adds to a crash report.
package com.amazon.device.crashmanager;

import java.util.Map;

public interface CrashDetailsCollectable {
    Map<String, String> collect(Throwable throwable);
}
