/*
 * Registers layout-inspector properties such as logo, title margins, content insets, popup theme,
 * thumb and track. Each method maps one attribute name to a resource attribute id on a
 * PropertyMapper and returns the int property id the mapper assigns. The mapper call sets the
 * value kind: mapObject for most, mapInt for margins, insets, padding and minimum width,
 * mapBoolean for splitTrack and showText, and mapResourceId for popupTheme. All ids come from the
 * app's R.attr except thumb and textOn, which use android.R.attr.
 */
package unnamed;

import android.view.inspector.PropertyMapper;

import com.gbet.a9g_888.R;

public abstract class SwitchToolbarPropertyMapper {
    /**
     * The caller keeps the returned id, since the same id is needed later to report this
     * property's value to the inspector.
     */
    public static int mapLogo(final PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("logo", R.attr.logo);
    }

    public static int mapLogoDescription(final PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("logoDescription", R.attr.logoDescription);
    }

    public static int mapNavigationIcon(final PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("navigationIcon", R.attr.navigationIcon);
    }

    public static int mapNavigationContentDescription(final PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("navigationContentDescription", R.attr.navigationContentDescription);
    }

    public static int mapTitleMarginStart(final PropertyMapper propertyMapper) {
        // mapInt makes this an int property, so its value must later be supplied as an int rather
        // than as an object.
        return propertyMapper.mapInt("titleMarginStart", R.attr.titleMarginStart);
    }

    public static int mapTitleMarginEnd(final PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("titleMarginEnd", R.attr.titleMarginEnd);
    }

    public static int mapTitleMarginTop(final PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("titleMarginTop", R.attr.titleMarginTop);
    }

    public static int mapPopupTheme(final PropertyMapper propertyMapper) {
        // mapResourceId marks popupTheme as a resource reference, so the inspector can show it as
        // a resource instead of a raw int.
        return propertyMapper.mapResourceId("popupTheme", R.attr.popupTheme);
    }

    public static int mapContentInsetEnd(final PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("contentInsetEnd", R.attr.contentInsetEnd);
    }

    public static int mapContentInsetLeft(final PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("contentInsetLeft", R.attr.contentInsetLeft);
    }

    public static int mapContentInsetRight(final PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("contentInsetRight", R.attr.contentInsetRight);
    }

    public static int mapContentInsetStart(final PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("contentInsetStart", R.attr.contentInsetStart);
    }

    public static int mapContentInsetEndWithActions(final PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("contentInsetEndWithActions", R.attr.contentInsetEndWithActions);
    }

    public static int mapContentInsetStartWithNavigation(final PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("contentInsetStartWithNavigation", R.attr.contentInsetStartWithNavigation);
    }

    public static int mapCollapseIcon(final PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("collapseIcon", R.attr.collapseIcon);
    }

    public static int mapCollapseContentDescription(final PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("collapseContentDescription", R.attr.collapseContentDescription);
    }

    public static int mapMenu(final PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("menu", R.attr.menu);
    }

    public static int mapThumb(final PropertyMapper propertyMapper) {
        // Uses the platform attribute android.R.attr.thumb, not the app's R.attr like its
        // neighbours.
        return propertyMapper.mapObject("thumb", android.R.attr.thumb);
    }

    public static int mapThumbTintMode(final PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("thumbTintMode", R.attr.thumbTintMode);
    }

    public static int mapSplitTrack(final PropertyMapper propertyMapper) {
        // mapBoolean registers splitTrack as a true-or-false flag.
        return propertyMapper.mapBoolean("splitTrack", R.attr.splitTrack);
    }

    public static int mapTrack(final PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("track", R.attr.track);
    }

    public static int mapTrackTint(final PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("trackTint", R.attr.trackTint);
    }

    public static int mapTrackTintMode(final PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("trackTintMode", R.attr.trackTintMode);
    }

    public static int mapShowText(final PropertyMapper propertyMapper) {
        // Like splitTrack, showText is registered as a boolean.
        return propertyMapper.mapBoolean("showText", R.attr.showText);
    }

    public static int mapSwitchPadding(final PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("switchPadding", R.attr.switchPadding);
    }

    public static int mapSwitchMinWidth(final PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("switchMinWidth", R.attr.switchMinWidth);
    }

    public static int mapTextOn(final PropertyMapper propertyMapper) {
        // textOn, like thumb, takes its id from android.R.attr.
        return propertyMapper.mapObject("textOn", android.R.attr.textOn);
    }
}
