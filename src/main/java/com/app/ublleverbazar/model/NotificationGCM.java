/*
 * Carries one notification's data as plain fields with getters and setters. It has no Gson
 * annotations and does no parsing or checking, so whatever fills it decides the format of its
 * date, time and list strings. Two fields, id and notificationUniqueID, are public as well as
 * wrapped by accessors, so other code can change them without the setters. Primitive int fields
 * default to 0 when unset, while receivedTime is a boxed Long that stays null until set.
 */
package com.app.ublleverbazar.model;

public class NotificationGCM {
    /**
     * Each constant holds its own name as its value, and being public static it lets other classes
     * share the same string keys without an instance.
     */
    public static final String FROM_NOTIFICATION_PRESSED = "FROM_NOTIFICATION_PRESSED";
    public static final String NOTIFICATION_UNIQUE_ID = "NOTIFICATION_UNIQUE_ID";

    /**
     * Starts at 0, so an id that was never set cannot be told apart from a real id of 0.
     */
    public int id;
    private String notificationTitle;
    private String notificationBody;
    private String notificationTime;
    /**
     * Kept as an int rather than a boolean; this class gives no meaning to its values, so callers
     * decide which numbers mean new.
     */
    private int isNew;
    private int notificationTypeID;
    private String notificationType;
    private String pageLink;
    private String notificationGenerationType;
    /**
     * times, skuIds, tpIds and brands are each one String even if they carry several items;
     * nothing here splits or validates them.
     */
    private String times;
    private String skuIds;
    private String tpIds;
    private String brands;
    /**
     * The start, end and popup dates and times are raw Strings, and the setters enforce neither a
     * format nor that a start comes before its end.
     */
    private String startDate;
    /**
     * The field is capitalized, but its accessors are still getImagePath and setImagePath.
     */
    private String ImagePath;
    /**
     * Boxed Long, so it stays null until setReceivedTime is called; unboxing an unset value into a
     * long throws NullPointerException.
     */
    private Long receivedTime;
    private String endDate;
    private String popupStartDate;
    private String popupEndDate;
    private String popupStartTime;
    private String popupEndTime;
    /**
     * customerID, displayTime and imageSize are ints that read 0 until set, with no range checks.
     */
    private int customerID;
    private int displayTime;
    private int imageSize;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNotificationUniqueID() {
        return notificationUniqueID;
    }

    public void setNotificationUniqueID(String notificationUniqueID) {
        this.notificationUniqueID = notificationUniqueID;
    }

    /**
     * Declared after its accessors but public, so it can be read or assigned directly as well as
     * through them.
     */
    public String notificationUniqueID;

    public String getNotificationTitle() {
        return notificationTitle;
    }

    public void setNotificationTitle(String notificationTitle) {
        this.notificationTitle = notificationTitle;
    }

    public String getNotificationBody() {
        return notificationBody;
    }

    public void setNotificationBody(String notificationBody) {
        this.notificationBody = notificationBody;
    }

    public String getNotificationTime() {
        return notificationTime;
    }

    public void setNotificationTime(String notificationTime) {
        this.notificationTime = notificationTime;
    }

    public int getIsNew() {
        return isNew;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public int getNotificationTypeID() {
        return notificationTypeID;
    }

    public void setNotificationTypeID(int notificationTypeID) {
        this.notificationTypeID = notificationTypeID;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    public String getPageLink() {
        return pageLink;
    }

    public void setPageLink(String pageLink) {
        this.pageLink = pageLink;
    }

    public String getNotificationGenerationType() {
        return notificationGenerationType;
    }

    public void setNotificationGenerationType(String notificationGenerationType) {
        this.notificationGenerationType = notificationGenerationType;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public String getSkuIds() {
        return skuIds;
    }

    public void setSkuIds(String skuIds) {
        this.skuIds = skuIds;
    }

    public String getTpIds() {
        return tpIds;
    }

    public void setTpIds(String tpIds) {
        this.tpIds = tpIds;
    }

    public String getBrands() {
        return brands;
    }

    public void setBrands(String brands) {
        this.brands = brands;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getPopupStartDate() {
        return popupStartDate;
    }

    public void setPopupStartDate(String popupStartDate) {
        this.popupStartDate = popupStartDate;
    }

    public String getPopupEndDate() {
        return popupEndDate;
    }

    public void setPopupEndDate(String popupEndDate) {
        this.popupEndDate = popupEndDate;
    }

    public String getPopupStartTime() {
        return popupStartTime;
    }

    public void setPopupStartTime(String popupStartTime) {
        this.popupStartTime = popupStartTime;
    }

    public String getPopupEndTime() {
        return popupEndTime;
    }

    public void setPopupEndTime(String popupEndTime) {
        this.popupEndTime = popupEndTime;
    }

    public String getImagePath() {
        return ImagePath;
    }

    public void setImagePath(String imagePath) {
        this.ImagePath = imagePath;
    }

    public Long getReceivedTime() {
        return receivedTime;
    }

    public void setReceivedTime(Long receivedTime) {
        this.receivedTime = receivedTime;
    }

    /**
     * Held as a String, unlike the int customerID, so non-numeric text passes through unchanged.
     */
    private String b2bOrderID;

    public String getB2bOrderID() {
        return b2bOrderID;
    }

    public void setB2bOrderID(String b2bOrderID) {
        this.b2bOrderID = b2bOrderID;
    }

    public int getCustomerID() {
        return customerID;
    }

    public void setCustomerID(int customerID) {
        this.customerID = customerID;
    }

    public int getDisplayTime() {
        return displayTime;
    }

    public void setDisplayTime(int displayTime) {
        this.displayTime = displayTime;
    }
    public int getImageSize() {
        return imageSize;
    }

    public void setImageSize(int imageSize) {
        this.imageSize = imageSize;
    }
}
