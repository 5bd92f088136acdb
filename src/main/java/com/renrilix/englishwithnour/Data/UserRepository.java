package com.renrilix.englishwithnour.Data;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.renrilix.englishwithnour.Data.POJO.Badges;
import com.renrilix.englishwithnour.Data.POJO.FB.Profile;
import com.renrilix.englishwithnour.Data.POJO.User;
import com.renrilix.englishwithnour.Data.POJO.UserPayment;
import com.renrilix.englishwithnour.Data.Source.Local.Cached;
import com.renrilix.englishwithnour.Data.Source.Remote.GameballDataSource;
import com.renrilix.englishwithnour.Data.Source.Remote.RemoteDataSource;
import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Repository handling the work with the user.
 */
public class UserRepository {

    private static UserRepository INSTANCE = null;
    private static final Object LOCK = new Object();
    private static Cached mCached;
    private static RemoteDataSource mRemoteDataSource;
    private static GameballDataSource gameballDataSource;
    private FirebaseFirestore db;
    private String TAG = UserRepository.class.getSimpleName();
    private Runnable mCallback;
    private Activity activity;


    private UserRepository(Context context) {
        gameballDataSource = GameballDataSource.getInstance();
        mCached = new Cached(context);
        db = FirebaseFirestore.getInstance();
        DataRepository.getInstance(context);
        DataRepository.changeBaseUrl();
        mRemoteDataSource = DataRepository.mRemoteDataSource;
    }


    public static UserRepository getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (LOCK) {
                if (INSTANCE == null) {

                    INSTANCE = new UserRepository(context);
                }
            }
        }
        return INSTANCE;
    }


    /**
     * @return (true) if the current user bought th general English bundle.
     */
    public boolean isGeneral() {
        return mCached.isGeneral();
    }

    /**
     * @return (true) if the current user bought ANY bundle.
     */
    public boolean isPaidUser() {
        return mCached.isPayedUser();
    }


    /**
     * Returns the user id for the current user.
     *
     * @return User id.
     */
    public String getId() {
        return mCached.getId();
    }


    /**
     * @return (true) if there is a logged in user.
     */
    public boolean isLoggedIn() {
        return mCached.isLoggedIn();
    }


    /**
     * @return (true) if the app is used for the first time.
     */
    public boolean isFirstOpen() {
        return mCached.isFirstOpen();
    }


    /**
     * Sets whether the app is opened for the first time.
     */
    public void setAsFirstOpen(boolean isFirstOpen) {
        mCached.setAsFirstOpen(isFirstOpen);
    }


    /**
     * Sets the paid user status.
     *
     * @param isMentor The status of the mentor subscription for English category.
     */
    public void setAsMentor(boolean isMentor) {
        mCached.setAsMentorEnglish(isMentor);
    }


    /**
     * Sets the paid user status.
     *
     * @param isPron The status of the pronounce subscription for English category.
     */
    public void setAsPron(boolean isPron) {
        mCached.setAsPronounciation(isPron);
    }


    /**
     * Sets the paid user status.
     *
     * @param isConv The status of the conversation subscription for English category.
     */
    public void setAsConv(boolean isConv) {
        mCached.setAsConversation(isConv);
    }

    /**
     * Sets the paid user status.
     *
     * @param isHR The status of the HR subscription for English category.
     */
    public void setAsHr(boolean isHR) {
        mCached.setHR(isHR);
    }


    /**
     * Sets the paid user status.
     *
     * @param isGeneral The status of the payment for English category.
     */
    public void setAsGeneralEnglish(boolean isGeneral) {
        mCached.setAsGeneralEnglish(isGeneral);


    }


    /**
     * Sets the paid user status.
     *
     * @param isNewGeneral The status of the payment for English category.
     */
    public void setAsNewGeneralEnglish(boolean isNewGeneral) {
        mCached.setNewGeneral(isNewGeneral);
    }


    /**
     * Gets user status from API then update app user payment status.
     *
     * @param isOutDated Callback to do action.
     */
    public void updateUserPaymentState(Runnable isOutDated) {
        if (mCached.getUserState() == 2) {
            isPaidUser(isPaid -> {
                mCached.setAsPayedBundleAll(isPaid);
                new Handler(Looper.getMainLooper()).post(isOutDated);
            });
        } else {
            new Handler(Looper.getMainLooper()).post(isOutDated);
        }
    }


    private void isPaidUser(final PaymentStatus callback) {
        /*
        Get if user has paid or not from API, then take action form the value of it
         */
        mRemoteDataSource.getUserPaymentStatus(mCached.getId(), new DataCallback<UserPayment>() {
            @Override
            public void onDataReceived(UserPayment info) {
                if (info.isPayed()) {
                    if (callback != null) {
                        callback.state(true);
                    }
                    mCached.setUserState(0);
                } else {
                    if (callback != null) {
                        callback.state(false);
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                callback.state(false);
            }
        });
    }


    /**
     * Get facebook data from API then pass it to another function to handle that data
     *
     * @param accessToken has the access to facebook data.
     * @param callback    has the target function to use the response.
     */
    private void getUserData(AccessToken accessToken, GraphRequest.GraphJSONObjectCallback callback) {
        GraphRequest request = GraphRequest.newMeRequest(accessToken, callback);
        Bundle parameters = new Bundle();
        parameters.putString("fields", "email,id,first_name,last_name,middle_name,name,name_format,picture,short_name");
        request.setParameters(parameters);
        request.executeAsync();
    }

    /**
     * Sends the user data to API.
     *
     * @param profile the user profile get from facebook.
     */
    private void setUserProfile(Profile profile) {
        mRemoteDataSource.setUserProfile(profile).enqueue(new Callback<Profile>() {
            @Override
            public void onResponse(Call<Profile> call, Response<Profile> response) {
            }

            @Override
            public void onFailure(Call<Profile> call, Throwable t) {
            }
        });
    }


    public void sendEvent(String eventName) throws JSONException {

        gameballDataSource.sendEvent(eventName, "{\"events\":{\"appStart\":{\"statrted\":\"true\"}},\"playerUniqueId\":\"PLAYER_UNIQUE_ID\"}"

        ).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                // A non-success reply has no body.
                Log.d("GameBall", response.code() + " onResponse, success: " + (response.body() != null ? response.body().get("errorMsg") : null) + "   " + response.raw());


            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Log.d("GameBall", "onFailure");

            }
        });


    }

    /**
     * Facebook callback.
     */
    private FacebookCallback<LoginResult> mLoginResultFacebookCallback = new FacebookCallback<LoginResult>() {
        @Override
        public void onSuccess(LoginResult loginResult) {
            Log.i(TAG, "onSuccess: ");


            getUserData(loginResult.getAccessToken(), (object, response) -> {
                Log.i(TAG, "onSuccess: ");

                if (object != null && response.getError() == null) {
                    // Store in memory that user is logged
                    mCached.setLogIn(true);
                    // Turn fb json result to java object
                    Profile profile = new Gson().fromJson(object.toString(), Profile.class);


                    /**Handle The Login*/
                    handleFacebookAccessToken(loginResult.getAccessToken(), profile);


                    // Send profile data to API
                    setUserProfile(profile);
                } else {
                    // Store in memory that user is logged
                    mCached.setLogIn(true);
                }
            });


        }

        @Override
        public void onCancel() {
            Log.i(TAG, "onCancel: ");
            // Store in memory that user is logged
            mCached.setLogIn(true);
            mCallback.run();
        }

        @Override
        public void onError(FacebookException error) {
            // Store in memory that user is logged
            mCached.setLogIn(true);
            mCallback.run();

            Log.i(TAG, "onError: " + error.getMessage());
        }
    };

    public FacebookCallback<LoginResult> getLoginResultFacebookCallback(
            Runnable callback, Activity activity) {
        this.mCallback = callback;
        this.activity = activity;
        return mLoginResultFacebookCallback;
    }

    /**
     * @param token has the token get from login which the firebase use to know the user.
     */
    private void handleFacebookAccessToken(AccessToken token, Profile profile) {
        Log.d(TAG, "handleFacebookAccessToken:" + token);

        AuthCredential credential = FacebookAuthProvider.getCredential(token.getToken());
        FirebaseAuth.getInstance().signInWithCredential(credential)
                .addOnCompleteListener(activity, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            // Sign in success, update the user's badges
                            Log.d(TAG, "signInWithCredential:success");
                            updateUserBadgesList(profile);

                        } else {
                            Log.w(TAG, "signInWithCredential:failure", task.getException());
                        }
                    }
                });


    }


    // take the profile and upload them on firebase.
    private void uploadUserData(Profile profile, Map<String, Map<String, Object>> badges) {
        // Create a user data fields
        User user = new User(FirebaseAuth.getInstance().getUid(), profile.getName(), profile.getEmail(), profile.getPicture().getData().getUrl(), badges);


        // Access the user's document in the Cloud Firestore collection named users
        DocumentReference userDocRef = db.collection("users").document(FirebaseAuth.getInstance().getUid());
        Task<DocumentSnapshot> task = userDocRef.get();

// Check for success
        task.addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
            @Override
            public void onComplete(Task<DocumentSnapshot> task) {
                if (task.isSuccessful()) {
                    // The request was successful, now check if the document exists
                    DocumentSnapshot docSnapshot = task.getResult();
                    if (docSnapshot.exists()) {
                        Log.d(TAG, "Document exists!");
                        User data = docSnapshot.toObject(User.class);
                        if (data.getBadges().size() == badges.size()) {
                            mCallback.run();
                        } else {
                            handleNewUserBadges(badges, data.getBadges());
                        }


                    } else {
                        Log.d(TAG, "Document does not exist!");

                        // Add a new Document
                        db.collection("users").document(FirebaseAuth.getInstance().getUid()).set(user).addOnSuccessListener(new OnSuccessListener<Void>() {
                            @Override
                            public void onSuccess(Void success) {
                                Log.d(TAG, "user Added Successfully");
                                mCallback.run();
                            }
                        }).addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(Exception e) {
                                Log.d(TAG, "User Failed To add " + e.getMessage());
                                // Sign-in goes on without the stored document.
                                mCallback.run();
                            }
                        });


                    }
                } else {
                    Log.d(TAG, "Failed with: ", task.getException());
                }
            }
        });


    }


    public void handleNewUserBadges(final Map<String, Map<String, Object>> badges, Map<String, Map<String, Object>> userBadges) {
        Map<String, Map<String, Object>> newBadges = new HashMap<>();

        int badgeId = 0;
        for (int i = 0; i < badges.size(); i++) {
            badgeId++;
            if (userBadges.containsKey(String.valueOf(badgeId))) {
                Log.d("badges", "  " + userBadges.get(String.valueOf(badgeId)));
                newBadges.put(String.valueOf(badgeId), userBadges.get(String.valueOf(badgeId)));
            } else {
                newBadges.put(String.valueOf(badgeId), badges.get(String.valueOf(badgeId)));
            }

        }
        Log.d("badges", "All: " + badges.size() + " user: " + userBadges.size() + " new: " + newBadges.size());
        db.collection("users").document(FirebaseAuth.getInstance().getUid()).update("badges", newBadges).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {

                Log.d("UpdateBadges", task.isSuccessful() + "  ");
                mCallback.run();
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Log.d("UpdateBadges", "failed");
            }
        });
    }


    /**
     * taken from firebase is list with all existed badges
     * then map each badge to {"achieved": false, "progress": 0}
     */


    public void updateUserBadgesList(Profile profile) {
        List<Badges> badgesList = new ArrayList<>();
        Map<String, Map<String, Object>> badgeAchievementProgress = new HashMap<>();
        db.collection("badges").get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
            @Override
            public void onComplete(Task<QuerySnapshot> task) {
                if (task.isSuccessful()) {

                    mCached.setBadgesCount(task.getResult().size());
                    for (QueryDocumentSnapshot document : task.getResult()) {

                        Badges badges = document.toObject(Badges.class);
                        mCached.setBadgesName(badges.getId(), badges.getName());


                        badgesList.add(badges);

                        for (Badges b : badgesList) {

                            Map<String, Object> badgeUpdates = new HashMap<>();
                            badgeUpdates.put("achieved", false);
                            badgeUpdates.put("progress", 0);
                            badgeAchievementProgress.put(String.valueOf(b.getId()), badgeUpdates);
                        }

                    }
                    uploadUserData(profile, badgeAchievementProgress);


                    Log.d("BadgesSize", badgeAchievementProgress.size() + "  " + badgesList.size() + "  " + task.getResult().size());

                } else {
                    Log.d("BadgesSize", task.getException() + "  ");
                }

            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Log.d("MainActivity", "Failed with: ", e);
            }
        });


    }


    public void getBadges() {
        Map<String, Map<String, Object>> badgeAchievementProgress = new HashMap<>();
        db.collection("badges").get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
            @Override
            public void onComplete(Task<QuerySnapshot> task) {
                if (task.isSuccessful()) {

                     mCached.setBadgesCount(task.getResult().size());
                    for (QueryDocumentSnapshot document : task.getResult()) {
                        Badges badges = document.toObject(Badges.class);
                        mCached.setBadgesName(badges.getId(), badges.getName());

                    }
                } else {
                    Log.d("BadgesSize", task.getException() + "  ");
                }

            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Log.d("MainActivity", "Failed with: ", e);
            }
        });


    }


    // iterate for all badges and retrieve them from Cached
    // to update user progress
    public void updateBadgeProgress() {
        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
            DocumentReference userRef = db.collection("users").document(FirebaseAuth.getInstance().getUid());

            int badgesCount = mCached.getBadgesCount();

            // Create a new map to hold the update: each badge's progress under its id
            Map<String, Object> updateBadge = new HashMap();
            for (int i = 1; i <= badgesCount; i++) {
                Log.d("updateBadgesProgress", mCached.getBadgesName(i) + "   " + mCached.getBadgeProgress(mCached.getBadgesName(i)));
                updateBadge.put("badges." + i + ".progress", mCached.getBadgeProgress(mCached.getBadgesName(i)));

            }


            // Update the user document
            userRef.update(updateBadge)
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(Task<Void> task) {
                            Log.d("updateBadgesProgress", task.isSuccessful() + " ");
                        }
                    }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    Log.d("updateBadgesProgress", e.getMessage());
                }
            });


        }


    }


    public interface PaymentStatus {
        void state(boolean isPaid);
    }


    public void increaseUserScore(String badgeId, DataCallback<JsonObject> raw) throws NoSuchAlgorithmException {
    }





}
