/*
 * Declares the storage operations for NotificationGCM records. These are lists and counts filtered
 * by a user type string or a customer ID, lookup of one notification by ID and type, status
 * updates, deletion by numeric ID, and survey notification lookup and status update by a
 * notification unique ID.
 */
package com.app.ublleverbazar.dao;

import com.app.ublleverbazar.model.NotificationGCM;

import java.util.List;

public interface NotificationGCMDao {
    List<NotificationGCM> getAllWithoutOrderNotifications(String userType);

    List<NotificationGCM> getOtherNotifications(String userType);

    List<NotificationGCM> getSurveyNotificationList(int customerID);

    List<NotificationGCM> getOrderNotifications(String userType);

    long insert(NotificationGCM notification);

    NotificationGCM getPushNotificationByID(String notificationID, String type);

    void updateStatus(String notificationID);

    void updateStatusByID(int id);

    int getNotificationCountByCustomerID(int customerID);

    int getNotificationCount(String userType);

    void deleteNotificationByID(int id);

    List<NotificationGCM> getDailyBannerNotificationImageOnly(String userType);

    List<NotificationGCM> getDailyBannerNotificationImageWithText(String userType);

    NotificationGCM getSurveyNotification(int customerID);

    void updateSurveyNotificationStatusByID(String notificationUniqueID);
}
