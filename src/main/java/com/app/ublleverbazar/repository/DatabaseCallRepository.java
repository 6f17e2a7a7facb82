/*
 * Wraps the local database's DAOs and returns each operation as an RxJava 2 Completable or
 * Observable, so the DAO call runs only when subscribed and on whatever scheduler the subscriber
 * chooses. The DAOs are fetched once in the constructor, and every method reuses them.
 * Notification queries pass a fixed type string, "Push" or "InApp", or the number 9 for the survey
 * queries, so DAO filtering depends on those literals. Two methods break the pattern: getUser
 * hands back the DAO's LiveData, and getSurveyNotificationList queries synchronously on the
 * calling thread.
 */
package com.app.ublleverbazar.repository;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.app.ublleverbazar.dao.NotificationGCMDao;
import com.app.ublleverbazar.dao.ScreenSearchDao;
import com.app.ublleverbazar.dao.SurveyAnswerDao;
import com.app.ublleverbazar.dao.UserDao;
import com.app.ublleverbazar.database.DatabaseInitializer;
import com.app.ublleverbazar.model.NotificationGCM;
import com.app.ublleverbazar.model.ScreenSearchHistory;
import com.app.ublleverbazar.model.SurveyAnswer;
import com.app.ublleverbazar.model.User;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

public class DatabaseCallRepository {

    private final NotificationGCMDao mNotificationGCMDao;
    private final SurveyAnswerDao mSurveyAnswerDao;
    private final UserDao mUserDao;
    private final ScreenSearchDao mScreenSearchDao;
    /**
     * The database handle is kept because clearAllTables is called on the database itself, not on
     * a DAO.
     */
    private final DatabaseInitializer db;

    public DatabaseCallRepository(Application application) {
        db = DatabaseInitializer.getDatabase(application);
        mUserDao = db.userDao();
        mNotificationGCMDao = db.notificationGCMDao();
        mSurveyAnswerDao = db.surveyAnswerDao();
        mScreenSearchDao = db.screenSearchDao();
    }

    public Completable insertUser(User item) {
        // fromRunnable defers the insert, so if nobody subscribes to the Completable, nothing is
        // written.
        return Completable.fromRunnable(() -> mUserDao.insert(item));
    }

    /**
     * Returned as LiveData, not an Rx type, so callers observe it with a lifecycle owner instead
     * of subscribing.
     */
    public LiveData<User> getUser() {
        return mUserDao.getUser();
    }

    public Completable deleteUser() {
        return Completable.fromRunnable(mUserDao::deleteAll);
    }

    public Completable clearAllTables() {
        // Wipes every table in the database, so notifications, survey answers and search history
        // go along with the user.
        return Completable.fromRunnable(db::clearAllTables);
    }


    public Observable<Long> insertNotification(NotificationGCM item) {
        // Emits the Long the DAO insert returns, and any exception from the insert goes to
        // onError.
        return Observable.fromCallable(() -> mNotificationGCMDao.insert(item));
    }

    public Completable insertSurveyAnswers(List<SurveyAnswer> surveyAnswerList) {
        return Completable.fromRunnable(() -> mSurveyAnswerDao.insertAll(surveyAnswerList));
    }

    public Observable<List<NotificationGCM>> getAllWithoutOrderNotifications() {
        // The literal "Push" is the type filter, and the other Push-based queries below have to
        // use the same spelling.
        return Observable.fromCallable(() -> mNotificationGCMDao.getAllWithoutOrderNotifications("Push"));
    }

    public Observable<List<NotificationGCM>> getOrderNotifications() {
        return Observable.fromCallable(() -> mNotificationGCMDao.getOrderNotifications("Push"));
    }

    public Observable<List<NotificationGCM>> getOtherNotifications() {
        return Observable.fromCallable(() -> mNotificationGCMDao.getOtherNotifications("Push"));
    }

    public Completable updateNotificationStatus() {
        return Completable.fromRunnable(() -> mNotificationGCMDao.updateStatus("Push"));
    }

    public Completable updateNotificationStatusByID(int id) {
        return Completable.fromRunnable(() -> mNotificationGCMDao.updateStatusByID(id));
    }

    public Completable updateSurveyNotificationStatusByID(String id) {
        return Completable.fromRunnable(() -> mNotificationGCMDao.updateSurveyNotificationStatusByID(id));
    }

    public Observable<Integer> getNotificationCount() {
        return Observable.fromCallable(() -> mNotificationGCMDao.getNotificationCount("Push"));
    }

    public Observable<Integer> getNotificationCountByCustomerID(int customerID) {
        return Observable.fromCallable(() -> mNotificationGCMDao.getNotificationCountByCustomerID(customerID));
    }

    public Observable<List<NotificationGCM>> getDailyBannerNotificationImageOnly() {
        // Uses "InApp" rather than "Push", so banner queries and the push notification lists never
        // read the same rows.
        return Observable.fromCallable(() -> mNotificationGCMDao.getDailyBannerNotificationImageOnly("InApp"));
    }

    public Observable<List<NotificationGCM>> getDailyBannerNotificationImageWithText() {
        return Observable.fromCallable(() -> mNotificationGCMDao.getDailyBannerNotificationImageWithText("InApp"));
    }

    public Observable<NotificationGCM> getSurveyNotification() {
        // If the DAO returns null because no row matches, RxJava 2's fromCallable signals a
        // NullPointerException to onError instead of completing empty.
        return Observable.fromCallable(() -> mNotificationGCMDao.getSurveyNotification(9));
    }

    public Observable<List<SurveyAnswer>> getSurveyAnswers(String uniqueID) {
        return Observable.fromCallable(() -> mSurveyAnswerDao.getSurveyNotification(uniqueID));
    }

    public Completable updateSurveyAnswerByID(String uniqueID, int answerID) {
        return Completable.fromRunnable(() -> mSurveyAnswerDao.updateSurveyAnswer(uniqueID, answerID));
    }

    public Completable deleteNotificationByID(int id) {
        return Completable.fromRunnable(() -> mNotificationGCMDao.deleteNotificationByID(id));
    }

    public List<NotificationGCM> getSurveyNotificationList() {
        // Runs synchronously on the caller's thread and passes the same 9 as
        // getSurveyNotification, so the two calls filter the same way.
        return mNotificationGCMDao.getSurveyNotificationList(9);
    }

    public Observable<NotificationGCM> getPushNotificationByID(String uniqueID) {
        return Observable.fromCallable(() -> mNotificationGCMDao.getPushNotificationByID("Push", uniqueID));
    }


    ///local search history
    public Observable<Long> insertScreenSearchHistory(ScreenSearchHistory screenSearchHistory) {
        // Emits the Long returned by the DAO insert.
        return Observable.fromCallable(() -> mScreenSearchDao.insert(screenSearchHistory));
    }

    public Observable<List<ScreenSearchHistory>> getScreenSearchHistoryList() {
        // The method reference defers getAll until subscription, so every new subscriber gets a
        // fresh read of the history table.
        return Observable.fromCallable(mScreenSearchDao::getAll);
    }

    public Completable deleteSearchHistoryByID(int id) {
        return Completable.fromRunnable(() -> mScreenSearchDao.deleteScreenSearchHistoryByID(id));
    }

}
