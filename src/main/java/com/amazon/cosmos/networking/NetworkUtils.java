package com.amazon.cosmos.networking;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.utils.Filter;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.identity.auth.device.api.AuthenticatedURLConnection;
import com.amazon.identity.auth.request.NoCredentialsException;
import com.amazon.piefrontservice.PieFsDeviceDeregisteredException;
import com.amazon.piefrontservice.PieFsException;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

public class NetworkUtils {
  private static final String LOG_TAG = LogUtils.getTag(NetworkUtils.class);

  /** Enum represents the network connection types. */
  public enum NetworkType {
    WIFI("Wifi", "Wifi Enabled"),
    MOBILE("Mobile", "Mobile Data Enabled"),
    NONE("None", "Not Connected to the Internet");

    public final String metricValue;
    /**
     * connectivityStatus is the human-readable text returned by getConnectivityStatus.
     */
    public final String connectivityStatus;

    NetworkType(String metricValue, String connectivityStatus) {
      this.metricValue = metricValue;
      this.connectivityStatus = connectivityStatus;
    }
  }

  /**
   * Returns the first listed code found anywhere in the message, or "" if none. Matching is by
   * substring, so "id 4051" yields "405". The message must not be null.
   */
  public static String findErrorCode(String message) {

    for (String errorCode : errorCodes) {
      if (message.contains(errorCode)) {
        return errorCode;
      }
    }
    return "";
  }

  /**
   * Must stay above the static block. Field initializers and static blocks run in text order, so
   * the list has to be created before it is filled.
   */
  private static List<String> errorCodes = new ArrayList<>();

  static {
    // Covers 400 to 430 and 500 to 511 inclusive, in ascending order, which decides which code
    // findErrorCode returns first.
    for (int i = 400; i < 431; i++) errorCodes.add(String.valueOf(i));
    for (int i = 500; i < 512; i++) errorCodes.add(String.valueOf(i));
  }

  private static final Filter<Throwable> networkErrorFilter = new Filter<Throwable>() {
    @Override public boolean matches(Throwable throwable) {
      // Matches by type or by message text. A null message only fails the text checks.
      return throwable instanceof SocketTimeoutException
          || throwable instanceof SocketException
          || throwable instanceof UnknownHostException
          || (throwable.getMessage() != null
              && (throwable.getMessage().contains("failed to open authenticated https connection")
              || throwable.getMessage().contains("Network is unreachable") || throwable.getMessage()
              .contains("reset by peer")));
    }
  };

  private static final Filter<Throwable> authErrorFilter = new Filter<Throwable>() {
    @Override public boolean matches(Throwable throwable) {
      return throwable instanceof NoCredentialsException
          || throwable instanceof AuthenticatedURLConnection.NoCredentialsException;
    }
  };

  private static final Filter<Throwable> deregisteredFilter = new Filter<Throwable>() {
    @Override public boolean matches(Throwable throwable) {
      return throwable instanceof PieFsDeviceDeregisteredException;
    }
  };

  /** Determines the NetworkType by inspecting the device ConnectivityManager. */
  public static NetworkType getNetworkType(Context context) {
    // Any active network other than Wi-Fi or mobile, such as Ethernet, is reported as NONE.
    ConnectivityManager connectivityManager = (ConnectivityManager)
        context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
    if (activeNetwork != null) {
      if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
        return NetworkType.WIFI;
      }
      if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
        return NetworkType.MOBILE;
      }
    }

    return NetworkType.NONE;
  }

  /**
   * Parses the number after the last space of the exception message as a status code.
   * Use {@link #findErrorCode(String)} to find an error code anywhere in a message.
   *
   * @return the parsed status code, or -1 if it could not be parsed
   */
  public static int parseStatusCode(Exception e) {
    // For "Request failed 503" this returns 503. A message with no space gives pos 0, and a
    // trailing space or non-numeric tail fails to parse; both cases return -1.
    try {
      final String statusCode = e.getMessage();
      int pos = statusCode == null ? 0 : statusCode.lastIndexOf(' ') + 1;
      if (pos > 0) {
        return Integer.parseInt(statusCode.substring(pos));
      }
    } catch (NumberFormatException nfe) {
      // not a status code
    }
    return -1;
  }

  public static String getWifiSsid() {
    WifiManager manager = (WifiManager) CosmosApplication.getInstance()
        .getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    // Android wraps UTF-8 SSIDs in double quotes, which are removed here, so "\"Home\"" becomes
    // Home.
    return manager.getConnectionInfo().getSSID().replaceAll("\"", "");
  }

  public static boolean isMeteredNetwork() {
    ConnectivityManager connectivityManager = (ConnectivityManager)
        CosmosApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
    return connectivityManager.isActiveNetworkMetered();
  }

  /**
   * Only a CoralUnknownException whose data contains "whitelist" (case-sensitive) counts, and its
   * causes are not checked.
   */
  public static boolean isWhitelistError(Exception exception) {
    return exception instanceof CoralUnknownException
        && ((CoralUnknownException) exception).getData().contains("whitelist");
  }

  /** Checks the throwable and up to four of its causes against the filter. */
  public static boolean hasCauseMatching(Throwable t, Filter<Throwable> filter) {
    // The limit of five also ends the loop on a cause chain that points back to itself.
    for (int i=0; t != null && i < 5; i++) {
      if (filter.matches(t)) {
        return true;
      }
      t = t.getCause();
    }
    return false;
  }

  /**
   * Used to check if the Network is available or not.
   *
   * @return boolean representing available connectivity
   */
  public static boolean isNetworkConnected() {
    ConnectivityManager connectivityManager = (ConnectivityManager)
        CosmosApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
    // A network that is still connecting counts as connected.
    return networkInfo != null && networkInfo.isConnectedOrConnecting();
  }

  public static String getConnectivityStatus(Context context) {
    return NetworkUtils.getNetworkType(context).connectivityStatus;
  }

  /**
   * Determine if a request failed because of an Amazon account authentication error.
   *
   * @param e Internal exception causing the failure.
   * @return true if the failure was *likely* caused by an amazon account authentication error
   */
  public static boolean isAuthError(Exception e) {
    return hasCauseMatching(e, authErrorFilter);
  }

  /**
   * Checks only this exception, not its causes, and needs the exact message text.
   */
  public static boolean isDeviceTimeout(Exception e) {
    return e instanceof PieFsException && e.getMessage().contains("Device messaging failed: Timeout "
        + "waiting for device response");
  }

  /**
   * Determine if the HTTP response was invalid.
   *
   * @param e Internal exception causing the failure.
   * @return true if HTTP client receives unrecognized response code.
   */
  public static boolean isInvalidHttpResponse(Exception e) {
    // Checks only this exception's own message, not its causes.
    return e.getMessage().contains("receive invalid HTTP response code");
  }

  /**
   * Determine if a request failed because of a network-related error, such as a timeout, an
   * unreachable network or a reset connection.
   *
   * @param e Internal exception causing the failure.
   * @return true if the failure was *likely* caused by a network error
   */
  public static boolean isNetworkError(Exception e) {
    return hasCauseMatching(e, networkErrorFilter);
  }

  /**
   * True if a deregistered-device exception is the exception itself or one of its first four
   * causes.
   */
  public static boolean isDeregistered(Exception e) {
    return hasCauseMatching(e, deregisteredFilter);
  }
}
