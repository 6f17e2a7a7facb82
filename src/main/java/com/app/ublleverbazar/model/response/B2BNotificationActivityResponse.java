/*
 * A holder for one shop's recorded activity on one notification: whether it was viewed, whether it
 * was crossed, and whether its link succeeded. The flags are boxed Booleans, so null can mean "not
 * reported" as distinct from false. Unboxing a null flag in a condition throws
 * NullPointerException.
 */
package com.app.ublleverbazar.model.response;

public class B2BNotificationActivityResponse {

    private String ShopCode;
    private String NotificationID;
    private Boolean IsViewed;
    private Boolean IsCrossed;
    private Boolean IsLinkSuccessful;

    public B2BNotificationActivityResponse() {
    }

    public B2BNotificationActivityResponse(String shopCode, String notificationID, Boolean isViewed, Boolean isCrossed, Boolean isLinkSuccessful) {
        ShopCode = shopCode;
        NotificationID = notificationID;
        IsViewed = isViewed;
        IsCrossed = isCrossed;
        IsLinkSuccessful = isLinkSuccessful;
    }

    public String getShopCode() {
        return ShopCode;
    }

    public void setShopCode(String shopCode) {
        ShopCode = shopCode;
    }

    public String getNotificationID() {
        return NotificationID;
    }

    public void setNotificationID(String notificationID) {
        NotificationID = notificationID;
    }

    /**
     * The accessors drop the "Is" prefix of the fields, so getViewed reads IsViewed, and the same
     * pattern holds for Crossed and LinkSuccessful.
     */
    public Boolean getViewed() {
        return IsViewed;
    }

    public void setViewed(Boolean viewed) {
        IsViewed = viewed;
    }

    public Boolean getCrossed() {
        return IsCrossed;
    }

    public void setCrossed(Boolean crossed) {
        IsCrossed = crossed;
    }

    public Boolean getLinkSuccessful() {
        return IsLinkSuccessful;
    }

    public void setLinkSuccessful(Boolean linkSuccessful) {
        IsLinkSuccessful = linkSuccessful;
    }
}
