/*
 * Declares User storage: insert, delete all, list all, and an observable LiveData of a single
 * user.
 */
package com.app.ublleverbazar.dao;

import androidx.lifecycle.LiveData;

import com.app.ublleverbazar.model.User;

import java.util.List;

public interface UserDao {
    void insert(User user);

    void deleteAll();

    List<User> getAll();

    LiveData<User> getUser();
}
