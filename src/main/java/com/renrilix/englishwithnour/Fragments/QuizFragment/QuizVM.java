/*
 * Loads quiz data for QuizFragment from the shared DataRepository and publishes it through
 * LiveData holders that outlive the fragment. Each getter creates its holder and starts its load
 * only on first use, and repository callbacks post the results later. The list getters share one
 * holder, and the unit-quiz getter also replaces that holder when the requested type differs from
 * the static last type. The placement load reshapes mixed rows into quizzes and pronunciation
 * items, and the exam type merges three separate requests. The static filter reads the same static
 * type to choose between lesson and unit matching.
 */
package com.renrilix.englishwithnour.Fragments.QuizFragment;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renrilix.englishwithnour.Data.DataCallback;
import com.renrilix.englishwithnour.Data.DataRepository;
import com.renrilix.englishwithnour.Data.POJO.PlacementTest;
import com.renrilix.englishwithnour.Data.POJO.Pronunciation;
import com.renrilix.englishwithnour.Data.POJO.Quiz;

import java.util.ArrayList;
import java.util.List;

public class QuizVM extends AndroidViewModel {

    /**
     * Shared by the three list getters; whichever creates it first decides its content until the
     * unit getter replaces it.
     */
    private MutableLiveData<List<Quiz>> mQuizzesData;
    private DataRepository mDataRepository;
    private MutableLiveData<PlacementTest> placementTestData;
    /**
     * Buffers for the exam type, reset on each exam load and filled by its three callbacks.
     */
    private List<Quiz> gramQuizzes;
    private List<Quiz> convQuizzes;
    private List<Quiz> vocabQuizzes;
    /**
     * Counts how many of this view model's three exam requests have returned.
     */
    int requestCounter = 0;

    public QuizVM(@NonNull Application application) {
        super(application);
        mDataRepository = DataRepository.getInstance(application.getApplicationContext());
    }

    /**
     * Static, so the last requested type is shared across instances and read by the static filter;
     * it starts at -1, which matches no case in loadQuizzes.
     */
    static private int mTYPE = -1;


    public LiveData<List<Quiz>> getUnitQuizzes(int type) {
        // A new holder and a new load are made when none exists or the type differs. E.g. asking
        // for 3 after 1 starts a grammar load, while asking for 3 again returns the same holder
        // with its last value.
        if (mQuizzesData == null || QuizVM.mTYPE != type) {
            mQuizzesData = new MutableLiveData<>();
            loadQuizzes(type);
        }

        // Stored after the check, so the next call compares against this type.
        QuizVM.mTYPE = type;
        return mQuizzesData;
    }

    public LiveData<List<Quiz>> getNewGeneralPlacementQuizzes() {
        // Once any list getter has created the shared holder, this call starts no load and returns
        // that holder as it is.
        if (mQuizzesData == null) {
            mQuizzesData = new MutableLiveData<>();
            loadNewGeneralPlacementTest();
        }

        return mQuizzesData;
    }

    public LiveData<List<Quiz>> getLevelsQuizzes(int unit, int level , int lesson) {
        if (mQuizzesData == null) {
            mQuizzesData = new MutableLiveData<>();
            loadLevelQuizzes(unit, level, lesson);
        }

        return mQuizzesData;
    }

    public LiveData<PlacementTest> getPlacementQuizzes() {
        // Created once; later calls return the same holder with its last posted value.
        if (placementTestData == null) {
            placementTestData = new MutableLiveData<>();
            loadPlacementTest();
        }

        return placementTestData;
    }

    private void loadPlacementTest() {
        DataCallback callback = new DataCallback<List<PlacementTest>>() {
            @Override
            public void onDataReceived(List<PlacementTest> data) {
                Log.d("PlacementTest", data.size() + "");
                // postValue accepts a value from any thread, so it suits a callback that may
                // arrive off the main thread; the rows are split before being posted.
                placementTestData.postValue(formatPlacementTest(data));
            }

            @Override
            public void onFailure(String error) {
                Log.d("PlacmentTest", "Failed " + error);
            }
        };
        mDataRepository.getPlacementTest(callback);
    }


    private void loadNewGeneralPlacementTest() {

        DataCallback callback = new DataCallback<List<Quiz>>() {
            @Override
            public void onDataReceived(List<Quiz> data) {

                Log.d("PlacementTest", data.size() + "");
                // Flags each quiz in place as part of a placement test before posting.
                mQuizzesData.postValue(addPlacementTestFlag(data));

            }

            @Override
            public void onFailure(String error) {
                Log.d("PlacmentTest", "Failed " + error);
            }
        };

        mDataRepository.getGeneralPlacementTest(callback);

    }

    private void loadLevelQuizzes(int unit, int level, int lesson) {
        DataCallback callback = new DataCallback<List<Quiz>>() {
            @Override
            public void onDataReceived(List<Quiz> data) {

                Log.d("Quizzes", "" + data.size());
                // The full level list comes back and is narrowed here to one unit, level and
                // lesson.
                mQuizzesData.postValue(getFilteredQuizzes(data,unit,level,lesson));

            }

            @Override
            public void onFailure(String error) {
                Log.d("Quizzes", "Failed " + error);
            }
        };

        mDataRepository.getLevelsQuizzes(callback);
    }

    private void loadQuizzes(int type) {
        // Posts the full list unfiltered. The fragment narrows it by unit. A late reply goes to the
        // holder of its own type, not to one a later type replaced it with.
        final MutableLiveData<List<Quiz>> target = mQuizzesData;
        // One callback object serves both the grammar and the conversation requests.
        DataCallback callback = (DataCallback<List<Quiz>>) data -> target.postValue(data);

        // Types without a case (anything but 0, 1, 3, 5 and 6) start no request, so the holder
        // never gets a value.
        switch (type) {
            case 1:
                mDataRepository.getVocabQuiz((DataCallback<List<Quiz>>) data -> target.postValue(data));
                break;

            case 3:
                mDataRepository.getGrammarQuiz(callback);
                break;

            case 0:
                mDataRepository.getConversationQuiz(callback);
                break;

            case 5:
                // Reset here so a repeated exam load counts its own three replies from zero.
                requestCounter = 0;
                gramQuizzes = new ArrayList<>();
                convQuizzes = new ArrayList<>();
                vocabQuizzes = new ArrayList<>();

                // The exam data is published once all three requests have returned
                mDataRepository.getGrammarQuiz((DataCallback<List<Quiz>>) data -> {
                    gramQuizzes.addAll(data);
                    requestCounter++;
                    // Whichever reply arrives third publishes the exam. The counter rises only in
                    // these data callbacks, so fewer than three replies post nothing.
                    if (requestCounter == 3)
                        setExamData();
                });

                mDataRepository.getVocabQuiz((DataCallback<List<Quiz>>) data -> {
                    vocabQuizzes.addAll(data);
                    requestCounter++;
                    if (requestCounter == 3)
                        setExamData();
                });

                mDataRepository.getConversationQuiz((DataCallback<List<Quiz>>) data -> {
                    convQuizzes.addAll(data);
                    requestCounter++;
                    if (requestCounter == 3)
                        setExamData();
                });
                break;

            case 6:
                mDataRepository.getHrQuiz((DataCallback<List<Quiz>>) data -> target.postValue(data));
                break;
        }
    }

    /**
     * The order is fixed as conversation, grammar, vocabulary, whichever reply came last; e.g. 4,
     * 6 and 5 items give a list of 15 with the four conversation quizzes first.
     */
    private void setExamData() {
        List<Quiz> examQuiz = new ArrayList<>();
        examQuiz.addAll(convQuizzes);
        examQuiz.addAll(gramQuizzes);
        examQuiz.addAll(vocabQuizzes);

        mQuizzesData.postValue(examQuiz);
    }

    public PlacementTest formatPlacementTest(List<PlacementTest> data) {
        PlacementTest placementTest = new PlacementTest();
        List<Quiz> quizzes = new ArrayList<>();
        List<Pronunciation> pronunciations = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {

            PlacementTest placement = data.get(i);

            // Rows are split by their sort value, and a row whose sort is neither quiz nor pron is
            // dropped; e.g. rows quiz, pron, quiz give two quizzes and one pronunciation item.
            if (placement.getSort().equals("quiz")) {
                Quiz quiz = new Quiz();
                quiz.setLesson(placement.getLesson());
                quiz.setUnit(placement.getUnit());
                quiz.setAnswer1(placement.getAnswer1());
                quiz.setAnswer2(placement.getAnswer2());
                quiz.setAnswer3(placement.getAnswer3());
                quiz.setAnswer4(placement.getAnswer4());
                quiz.setCorrectAnswer(placement.getCorrectAnswer());
                quiz.setType(placement.getType());
                quiz.setHighlightWord(placement.getHighlightWord());
                quiz.setQuestion(placement.getQuestion());
                // Each converted item is marked as a placement item.
                quiz.setIsPlacmentTest(true);
                quizzes.add(quiz);

            } else if (placement.getSort().equals("pron")) {
                Pronunciation pronunciation = new Pronunciation();
                pronunciation.setLesson(placement.getLesson());
                pronunciation.setUnit(placement.getUnit());
                pronunciation.setParts(placement.getParts());
                pronunciation.setWord(placement.getWord());
                pronunciation.setIsPlacmentTest(true);
                pronunciations.add(pronunciation);
            }

        }

        placementTest.setQuizzes(quizzes);
        placementTest.setProns(pronunciations);

        return placementTest;
    }

    /**
     * Changes the given quiz objects and returns the same list, not a copy.
     */
    private List<Quiz> addPlacementTestFlag (List<Quiz> data) {
        for (int i =0; i<data.size(); i++) {
            data.get(i).setIsPlacmentTest(true);
        }

        return data;
    }

    private List<Quiz> getFilteredQuizzes(List<Quiz> data, int unit, int level, int lesson) {
        List<Quiz> result = new ArrayList<>();

        for (int i=0; i<data.size(); i++) {
            // A quiz is kept only when its unit, lesson and level all match.
            if (data.get(i).getUnit() == unit && data.get(i).getLesson() == lesson && data.get(i).getLevel() == level) {
                result.add(data.get(i));
            }
        }
        return result;
    }

    public static List<Quiz> getUnitQuizzes(List<Quiz> quizzes, int currentUnit) {
        List<Quiz> unitQuizzes = new ArrayList<>();

        for (int i = 0; i < quizzes.size(); i++) {
            // For type 6 the number passed as the unit is matched against the lesson field; e.g.
            // with type 6 and currentUnit 2, only quizzes whose lesson is 2 are kept.
            if (QuizVM.mTYPE == 6) {
                if (quizzes.get(i).getLesson() == currentUnit)
                    unitQuizzes.add(quizzes.get(i));

            } else {
                if (quizzes.get(i).getUnit() == currentUnit)
                    unitQuizzes.add(quizzes.get(i));
            }
        }

        return unitQuizzes;
    }
}
