/*
 * Keeps the list of backup host groups (each an API, an H5 and an image host) and the group in
 * use. Both are cached in static fields and persisted as JSON in shared preferences under
 * "host_group" and "onUseHost". Readers fall back to the single built-in default group when
 * nothing is saved or the saved list fails to parse. ErrorCounter moves the current group along
 * the list, HeaderInterceptor swaps request hosts for the current group's, and isAppH5Url checks a
 * URL against every known H5 host.
 */
package com.priratra.her.commonsdk.core;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.priratra.her.commonsdk.utils.SPHelper;

import app.context.AppContextHolder;

import java.util.Arrays;
import java.util.List;

public class BackupHostUtils {
  /**
   * Compared by value through HostGroup.equals; isDefaultHostGroup uses it, and
   * getCurrentHostGroup falls back to it.
   */
  public final static HostGroup defaultHostGroup = new HostGroup("api.app.example", "h5.app.example", "cdn.app.example");
  /**
   * Null means not yet loaded; getCurrentHostGroup fills it on demand.
   */
  public static HostGroup currentHostGroup = null;
  public static List<HostGroup> hostGroups = null;

  public static List<HostGroup> getHostGroups() {
    // Preferences are read only once. Later calls return the cached list, which only
    // saveHostGroups replaces.
    if (hostGroups == null) {

      String hostGroupJson = SPHelper.getStringSF(AppContextHolder.getApplication(), "host_group");
      if (!TextUtils.isEmpty(hostGroupJson)) {
        try {
          hostGroups = new Gson().fromJson(hostGroupJson, new TypeToken<List<HostGroup>>() {
          }.getType());
        } catch (Exception e) {
        }
      }
      // Covers both a missing preference and JSON whose parse error was swallowed above.
      // Arrays.asList gives a fixed-size, one-element list holding the default group.
      if (hostGroups == null) {
        hostGroups = Arrays.asList(getDefaultHostGroups());
      }
    }
    return hostGroups;
  }

  @NonNull
  public static HostGroup getCurrentHostGroup() {
    // Loaded from preferences only on first use. If nothing is saved, the next check falls back to
    // the default, so the result is never null.
    if (currentHostGroup == null) {
      currentHostGroup = loadSavedHostGroup();
    }

    if (currentHostGroup == null) {
      currentHostGroup = defaultHostGroup;
    }

    return currentHostGroup;
  }


  public static HostGroup loadSavedHostGroup() {
    String json = SPHelper.getStringSF(AppContextHolder.getApplication(), "onUseHost");
    if (!TextUtils.isEmpty(json)) {
      // Unlike getHostGroups, a Gson parse error here is not caught and reaches the caller.
      return new Gson().fromJson(json, HostGroup.class);
    }

    return null;
  }

  public static boolean isDefaultHostGroup(HostGroup hostGroup) {
    // Uses the HostGroup overload of equals, which compares all three hosts; a null argument gives
    // false.
    return defaultHostGroup.equals(hostGroup);
  }

  public static void setCurrentHostGroup(HostGroup hostGroup) {
    currentHostGroup = hostGroup;

    // A null group removes the saved key, so after a restart loadSavedHostGroup returns null and
    // the default is used again. The in-memory value below matches that.
    persistCurrentHostGroup(hostGroup);

    if (BackupHostUtils.currentHostGroup == null) {
      BackupHostUtils.currentHostGroup = defaultHostGroup;
    }
  }

  /**
   * 持久化当前正在使用的备链组
   */
  public static void persistCurrentHostGroup(HostGroup hostGroup) {
    // Null clears the saved choice; any other group is stored as JSON.
    if (hostGroup == null) {
      SPHelper.removeSF(AppContextHolder.getApplication(), "onUseHost");
    } else {
      SPHelper.setStringSF(AppContextHolder.getApplication(), "onUseHost",
          new Gson().toJson(hostGroup));
    }
  }

  /**
   * 默认的备连列表
   */
  public static HostGroup[] getDefaultHostGroups() {
    return new HostGroup[]{defaultHostGroup};
  }

  /**
   * Whether url is an http(s) page of the app's own web host: that of AppConfig.H5, or the H5 host
   * of the default, the current or a saved host group.
   */
  public static boolean isAppH5Url(String url) {
    // An empty or null URL, a URL without a host, or a scheme other than http or https gives
    // false.
    Uri uri = TextUtils.isEmpty(url) ? null : Uri.parse(url);
    String host = uri == null ? null : uri.getHost();
    if (host == null || !("https".equalsIgnoreCase(uri.getScheme()) || "http".equalsIgnoreCase(uri.getScheme()))) {
      return false;
    }
    // The host is compared case-insensitively with the configured H5 address, then with the
    // default group, then with the current group, before the saved list is scanned.
    if (host.equalsIgnoreCase(Uri.parse(AppConfig.H5).getHost()) || host.equalsIgnoreCase(defaultHostGroup.H5Host)
        || host.equalsIgnoreCase(getCurrentHostGroup().H5Host)) {
      return true;
    }
    for (HostGroup group : getHostGroups()) {
      // Null entries in the list are skipped.
      if (group != null && host.equalsIgnoreCase(group.H5Host)) {
        return true;
      }
    }
    return false;
  }

  /**
   * 保存备连列表
   */
  public static void saveHostGroups(List<HostGroup> hostGroups) {
    // Null or empty lists are ignored, so this method never stores an empty list or clears the
    // cached one.
    if (AppContextHolder.getApplication() == null || hostGroups == null || hostGroups.size() == 0) {
      return;
    }

    SPHelper.setStringSF(AppContextHolder.getApplication(), "host_group",
        new Gson().toJson(hostGroups));
    // The in-memory list is updated as well, so getHostGroups returns the new groups without
    // reading preferences again.
    BackupHostUtils.hostGroups = hostGroups;
  }

  /**
   * 静态内部类，用于标记某一个备链组
   */
  public static class HostGroup {
    public String serviceHost;
    public String H5Host;
    public String imageHost;

    public HostGroup(@NonNull String api, @NonNull String h5, @NonNull String image) {
      this.serviceHost = api;
      this.H5Host = h5;
      this.imageHost = image;
    }

    /**
     * This overloads equals rather than overriding equals(Object). It is chosen only when the
     * argument's static type is HostGroup, as in isDefaultHostGroup and ErrorCounter.
     */
    public boolean equals(@Nullable HostGroup obj) {
      if (obj == null) {
        return false;
      }
      if (obj == this) {
        return true;
      }


      // TextUtils.equals treats two nulls as equal, so groups parsed from JSON with missing fields
      // can still match.
      return TextUtils.equals(obj.serviceHost, serviceHost) &&
          TextUtils.equals(obj.H5Host, H5Host) &&
          TextUtils.equals(obj.imageHost, imageHost);
    }
  }
}
