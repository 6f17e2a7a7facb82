/*
 * A plain holder for one notification's definition: its identity, type, overall date window, popup
 * date and time window, display content, targeting strings, survey answers, a B2B order ID, the
 * customer, display time and image size. Dates and times are kept as strings and are never parsed
 * or compared here. SkuIds, TpIds, Brands and Times are each one string, and this class does not
 * split them. Fields carry no serialization annotations, so a name-based JSON mapper would use the
 * capitalized names as keys, and renaming a field would change its key.
 */
package com.app.ublleverbazar.model.response;

import com.app.ublleverbazar.model.SurveyAnswer;

import java.util.List;

public class NotificationResponse {

    /**
     * Two identifiers coexist, an int NotificationID and a String NotificationUniqueID; this class
     * does not derive either from the other.
     */
    private int NotificationID;
    private String NotificationUniqueID;
    private String NotificationName;
    private String NotificationGenerationType;
    private String NotificationType;
    /**
     * StartDate and EndDate form the overall window, kept apart from the four popup date and time
     * strings below.
     */
    private String StartDate;
    private String EndDate;
    /**
     * The popup window is split into separate date and time strings, so start date with start time
     * and end date with end time must be read together.
     */
    private String PopupStartDate;
    private String PopupEndDate;
    private String PopupStartTime;
    private String PopupEndTime;
    private String Caption;
    private String Message;
    private String ImagePath;
    private String PageLink;
    /**
     * These targeting values are single strings, not lists; if they hold several entries, the
     * format is whatever the source supplied.
     */
    private String SkuIds;
    private String TpIds;
    private String Brands;
    private String Times;
    /**
     * The list is held by reference, so changes made through the list passed in or returned by the
     * getter affect this object.
     */
    private List<SurveyAnswer> SurveyAnswerList;
    /**
     * The order ID is a String while CustomerID is an int, so they cannot be compared directly.
     */
    private String B2BOrderID;
    private int CustomerID;
    /**
     * DisplayTime and ImageSize are ints with no unit stated here; the no-argument constructor
     * leaves both at 0.
     */
    private int DisplayTime;
    private int ImageSize;

    /**
     * Leaves the int fields at 0 and all other fields null until the setters fill them.
     */
    public NotificationResponse() {
    }

    /**
     * Takes all 24 fields in declaration order, and many neighbouring parameters are Strings, so
     * swapping two of them, such as popupStartDate and popupEndDate, still compiles and silently
     * stores swapped values.
     */
    public NotificationResponse(int notificationID, String notificationUniqueID, String notificationName, String notificationGenerationType,
                                String notificationType, String startDate, String endDate, String popupStartDate, String popupEndDate,
                                String popupStartTime, String popupEndTime, String caption, String message, String imagePath,
                                String pageLink, String skuIds, String tpIds, String brands, String times,
                                List<SurveyAnswer> surveyAnswerList, String b2bOrderID, int customerID, int displayTime,
                                int imageSize) {

        NotificationID = notificationID;
        NotificationUniqueID = notificationUniqueID;
        NotificationName = notificationName;
        NotificationGenerationType = notificationGenerationType;
        NotificationType = notificationType;
        StartDate = startDate;
        EndDate = endDate;
        PopupStartDate = popupStartDate;
        PopupEndDate = popupEndDate;
        PopupStartTime = popupStartTime;
        PopupEndTime = popupEndTime;
        Caption = caption;
        Message = message;
        ImagePath = imagePath;
        PageLink = pageLink;
        SkuIds = skuIds;
        TpIds = tpIds;
        Brands = brands;
        Times = times;
        SurveyAnswerList = surveyAnswerList;
        B2BOrderID = b2bOrderID;
        CustomerID = customerID;
        DisplayTime = displayTime;
        ImageSize = imageSize;
    }

    public int getNotificationID() {
        return NotificationID;
    }

    public void setNotificationID(int notificationID) {
        NotificationID = notificationID;
    }

    public String getNotificationUniqueID() {
        return NotificationUniqueID;
    }

    public void setNotificationUniqueID(String notificationUniqueID) {
        NotificationUniqueID = notificationUniqueID;
    }

    public String getNotificationName() {
        return NotificationName;
    }

    public void setNotificationName(String notificationName) {
        NotificationName = notificationName;
    }

    public String getNotificationGenerationType() {
        return NotificationGenerationType;
    }

    public void setNotificationGenerationType(String notificationGenerationType) {
        NotificationGenerationType = notificationGenerationType;
    }

    public String getNotificationType() {
        return NotificationType;
    }

    public void setNotificationType(String notificationType) {
        NotificationType = notificationType;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public String getPopupStartDate() {
        return PopupStartDate;
    }

    public void setPopupStartDate(String popupStartDate) {
        PopupStartDate = popupStartDate;
    }

    public String getPopupEndDate() {
        return PopupEndDate;
    }

    public void setPopupEndDate(String popupEndDate) {
        PopupEndDate = popupEndDate;
    }

    public String getPopupStartTime() {
        return PopupStartTime;
    }

    public void setPopupStartTime(String popupStartTime) {
        PopupStartTime = popupStartTime;
    }

    public String getPopupEndTime() {
        return PopupEndTime;
    }

    public void setPopupEndTime(String popupEndTime) {
        PopupEndTime = popupEndTime;
    }

    public String getCaption() {
        return Caption;
    }

    public void setCaption(String caption) {
        Caption = caption;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getImagePath() {
        return ImagePath;
    }

    public void setImagePath(String imagePath) {
        ImagePath = imagePath;
    }

    public String getPageLink() {
        return PageLink;
    }

    public void setPageLink(String pageLink) {
        PageLink = pageLink;
    }

    public String getSkuIds() {
        return SkuIds;
    }

    public void setSkuIds(String skuIds) {
        SkuIds = skuIds;
    }

    public String getTpIds() {
        return TpIds;
    }

    public void setTpIds(String tpIds) {
        TpIds = tpIds;
    }

    public String getBrands() {
        return Brands;
    }

    public void setBrands(String brands) {
        Brands = brands;
    }

    public String getTimes() {
        return Times;
    }

    public void setTimes(String times) {
        Times = times;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller adding or removing answers changes
     * this notification's list.
     */
    public List<SurveyAnswer> getSurveyAnswerList() {
        return SurveyAnswerList;
    }

    public void setSurveyAnswerList(List<SurveyAnswer> surveyAnswerList) {
        SurveyAnswerList = surveyAnswerList;
    }

    public String getB2BOrderID() {
        return B2BOrderID;
    }

    public void setB2BOrderID(String b2BOrderID) {
        B2BOrderID = b2BOrderID;
    }

    public int getCustomerID() {
        return CustomerID;
    }

    public void setCustomerID(int customerID) {
        CustomerID = customerID;
    }

    public int getDisplayTime() {
        return DisplayTime;
    }

    public void setDisplayTime(int displayTime) {
        DisplayTime = displayTime;
    }

    public int getImageSize() {
        return ImageSize;
    }

    public void setImageSize(int imageSize) {
        ImageSize = imageSize;
    }
}
