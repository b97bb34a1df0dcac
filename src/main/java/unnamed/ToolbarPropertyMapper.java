/*
 * Registers toolbar attributes with the platform layout inspector's PropertyMapper, one static
 * helper per attribute. Each helper passes the attribute name and the given attribute id and
 * returns the property id the mapper assigns. Margins and content insets are mapped as ints; text,
 * icons, descriptions and the menu as objects; and popupTheme alone as a resource id.
 */
package unnamed;

import android.view.inspector.PropertyMapper;

public abstract class ToolbarPropertyMapper {
    /**
     * Registered as an int, so the inspector shows the inset as a plain number.
     */
    public static int mapContentInsetEndWithActions(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("contentInsetEndWithActions", i);
    }

    public static int mapCollapseIcon(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("collapseIcon", i);
    }

    public static int mapTitleMarginTop(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("titleMarginTop", i);
    }

    public static int mapTitleMarginBottom(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("titleMarginBottom", i);
    }

    public static int mapTitle(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("title", i);
    }

    public static int mapSubtitle(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("subtitle", i);
    }

    /**
     * mapResourceId lets the inspector show a resource reference for the theme rather than a bare
     * integer.
     */
    public static int mapPopupTheme(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapResourceId("popupTheme", i);
    }

    public static int mapNavigationIcon(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("navigationIcon", i);
    }

    public static int mapNavigationContentDescription(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("navigationContentDescription", i);
    }

    public static int mapMenu(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("menu", i);
    }

    public static int mapCollapseContentDescription(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("collapseContentDescription", i);
    }

    public static int mapLogoDescription(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("logoDescription", i);
    }

    public static int mapLogo(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("logo", i);
    }

    public static int mapTitleMarginStart(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("titleMarginStart", i);
    }

    public static int mapTitleMarginEnd(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("titleMarginEnd", i);
    }

    public static int mapContentInsetStartWithNavigation(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("contentInsetStartWithNavigation", i);
    }

    /**
     * Start/end and left/right insets are registered as separate properties, so both the relative
     * and the absolute forms appear.
     */
    public static int mapContentInsetStart(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("contentInsetStart", i);
    }

    public static int mapContentInsetRight(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("contentInsetRight", i);
    }

    public static int mapContentInsetLeft(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("contentInsetLeft", i);
    }

    public static int mapContentInsetEnd(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("contentInsetEnd", i);
    }
}
