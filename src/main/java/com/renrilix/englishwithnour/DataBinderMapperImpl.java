/*
 * Maps Android layout resources to their binding classes for the data binding library. A layout
 * resource id is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. A
 * switch on that number then checks the root view's tag against the one expected string for that
 * layout and constructs the matching binding. getLayoutId runs the other way, from a tag string
 * back to a resource id through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup.
 * All tables are static, filled once in static initializers and only read afterwards, and
 * collectDependencies hands the framework one further mapper to consult.
 */
package com.renrilix.englishwithnour;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrilix.englishwithnour.databinding.ActivityMainBindingImpl;
import com.renrilix.englishwithnour.databinding.AutoMediaPlayerBindingImpl;
import com.renrilix.englishwithnour.databinding.ChooseViewBindingImpl;
import com.renrilix.englishwithnour.databinding.CorrectCompleteViewBindingImpl;
import com.renrilix.englishwithnour.databinding.CustomMediaPlayerBindingImpl;
import com.renrilix.englishwithnour.databinding.DialogGuideChooserBindingImpl;
import com.renrilix.englishwithnour.databinding.FragmentAdvPronBindingImpl;
import com.renrilix.englishwithnour.databinding.FragmentChatBindingImpl;
import com.renrilix.englishwithnour.databinding.FragmentChoiceBindingImpl;
import com.renrilix.englishwithnour.databinding.FragmentConversationBindingImpl;
import com.renrilix.englishwithnour.databinding.FragmentFbloginBindingImpl;
import com.renrilix.englishwithnour.databinding.FragmentGideBindingImpl;
import com.renrilix.englishwithnour.databinding.FragmentHomeBindingImpl;
import com.renrilix.englishwithnour.databinding.FragmentHowToUseBindingImpl;
import com.renrilix.englishwithnour.databinding.FragmentHrBindingImpl;
import com.renrilix.englishwithnour.databinding.FragmentLessonsBindingImpl;
import com.renrilix.englishwithnour.databinding.FragmentListenBindingImpl;
import com.renrilix.englishwithnour.databinding.FragmentNewConversationBindingImpl;
import com.renrilix.englishwithnour.databinding.FragmentNewGeneralBindingImpl;
import com.renrilix.englishwithnour.databinding.FragmentNewPronStyleBindingImpl;
import com.renrilix.englishwithnour.databinding.FragmentPayBindingImpl;
import com.renrilix.englishwithnour.databinding.FragmentPaymeBindingImpl;
import com.renrilix.englishwithnour.databinding.FragmentProfileBindingImpl;
import com.renrilix.englishwithnour.databinding.FragmentPronBindingImpl;
import com.renrilix.englishwithnour.databinding.FragmentQuizBindingImpl;
import com.renrilix.englishwithnour.databinding.FragmentSettingsBindingImpl;
import com.renrilix.englishwithnour.databinding.FragmentSpeechNavigationBindingImpl;
import com.renrilix.englishwithnour.databinding.FragmentSplashBindingImpl;
import com.renrilix.englishwithnour.databinding.FragmentTest2BindingImpl;
import com.renrilix.englishwithnour.databinding.FragmentTestAppBindingImpl;
import com.renrilix.englishwithnour.databinding.FragmentUnitBindingImpl;
import com.renrilix.englishwithnour.databinding.FragmentUnitContentBindingImpl;
import com.renrilix.englishwithnour.databinding.FragmentVideoBindingImpl;
import com.renrilix.englishwithnour.databinding.FragmentVocabBindingImpl;
import com.renrilix.englishwithnour.databinding.FragmentYoutubeVideoBindingImpl;
import com.renrilix.englishwithnour.databinding.IletsFragmentBindingImpl;
import com.renrilix.englishwithnour.databinding.LessonItemBindingImpl;
import com.renrilix.englishwithnour.databinding.LevelLayoutBindingImpl;
import com.renrilix.englishwithnour.databinding.LiveMediaPlayerBindingImpl;
import com.renrilix.englishwithnour.databinding.LiveVideoViewBindingImpl;
import com.renrilix.englishwithnour.databinding.MicViewBindingImpl;
import com.renrilix.englishwithnour.databinding.MicViewV2BindingImpl;
import com.renrilix.englishwithnour.databinding.PronView2BindingImpl;
import com.renrilix.englishwithnour.databinding.PronViewBindingImpl;
import com.renrilix.englishwithnour.databinding.QuizViewBindingImpl;
import com.renrilix.englishwithnour.databinding.SlideViewBindingImpl;
import com.renrilix.englishwithnour.databinding.SlideViewItemBindingImpl;
import com.renrilix.englishwithnour.databinding.TopicsCardLayoutBindingImpl;
import com.renrilix.englishwithnour.databinding.TrueOrFalseViewBindingImpl;
import com.renrilix.englishwithnour.databinding.TutorViewBindingImpl;
import com.renrilix.englishwithnour.databinding.VocabViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the 51 layouts appears in four places that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. Adding or renaming a layout without touching all four makes getDataBinder
 * return null or throw, or makes getLayoutId return 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as an unknown layout. Each value must stay unique and positive so the
   * switch can tell the layouts apart.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_AUTOMEDIAPLAYER = 2;

  private static final int LAYOUT_CHOOSEVIEW = 3;

  private static final int LAYOUT_CORRECTCOMPLETEVIEW = 4;

  private static final int LAYOUT_CUSTOMMEDIAPLAYER = 5;

  private static final int LAYOUT_DIALOGGUIDECHOOSER = 6;

  private static final int LAYOUT_FRAGMENTADVPRON = 7;

  private static final int LAYOUT_FRAGMENTCHAT = 8;

  private static final int LAYOUT_FRAGMENTCHOICE = 9;

  private static final int LAYOUT_FRAGMENTCONVERSATION = 10;

  private static final int LAYOUT_FRAGMENTFBLOGIN = 11;

  private static final int LAYOUT_FRAGMENTGIDE = 12;

  private static final int LAYOUT_FRAGMENTHOME = 13;

  private static final int LAYOUT_FRAGMENTHOWTOUSE = 14;

  private static final int LAYOUT_FRAGMENTHR = 15;

  private static final int LAYOUT_FRAGMENTLESSONS = 16;

  private static final int LAYOUT_FRAGMENTLISTEN = 17;

  private static final int LAYOUT_FRAGMENTNEWCONVERSATION = 18;

  private static final int LAYOUT_FRAGMENTNEWGENERAL = 19;

  private static final int LAYOUT_FRAGMENTNEWPRONSTYLE = 20;

  private static final int LAYOUT_FRAGMENTPAY = 21;

  private static final int LAYOUT_FRAGMENTPAYME = 22;

  private static final int LAYOUT_FRAGMENTPROFILE = 23;

  private static final int LAYOUT_FRAGMENTPRON = 24;

  private static final int LAYOUT_FRAGMENTQUIZ = 25;

  private static final int LAYOUT_FRAGMENTSETTINGS = 26;

  private static final int LAYOUT_FRAGMENTSPEECHNAVIGATION = 27;

  private static final int LAYOUT_FRAGMENTSPLASH = 28;

  private static final int LAYOUT_FRAGMENTTEST2 = 29;

  private static final int LAYOUT_FRAGMENTTESTAPP = 30;

  private static final int LAYOUT_FRAGMENTUNIT = 31;

  private static final int LAYOUT_FRAGMENTUNITCONTENT = 32;

  private static final int LAYOUT_FRAGMENTVIDEO = 33;

  private static final int LAYOUT_FRAGMENTVOCAB = 34;

  private static final int LAYOUT_FRAGMENTYOUTUBEVIDEO = 35;

  private static final int LAYOUT_ILETSFRAGMENT = 36;

  private static final int LAYOUT_LESSONITEM = 37;

  private static final int LAYOUT_LEVELLAYOUT = 38;

  private static final int LAYOUT_LIVEMEDIAPLAYER = 39;

  private static final int LAYOUT_LIVEVIDEOVIEW = 40;

  private static final int LAYOUT_MICVIEW = 41;

  private static final int LAYOUT_MICVIEWV2 = 42;

  private static final int LAYOUT_PRONVIEW = 43;

  private static final int LAYOUT_PRONVIEW2 = 44;

  private static final int LAYOUT_QUIZVIEW = 45;

  private static final int LAYOUT_SLIDEVIEW = 46;

  private static final int LAYOUT_SLIDEVIEWITEM = 47;

  private static final int LAYOUT_TOPICSCARDLAYOUT = 48;

  private static final int LAYOUT_TRUEORFALSEVIEW = 49;

  private static final int LAYOUT_TUTORVIEW = 50;

  /**
   * The highest local number, 51, equals the count of layouts and the initial capacity passed to
   * both lookup tables below.
   */
  private static final int LAYOUT_VOCABVIEW = 51;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants above. A SparseIntArray
   * stores int keys and values without boxing, and 51 is only a starting capacity, so further puts
   * still work.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(51);

  static {
    // Filled once when the class is initialized, before any getDataBinder call can read it. A
    // duplicate resource id key would overwrite the earlier entry and leave one local number
    // unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auto_media_player, LAYOUT_AUTOMEDIAPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_view, LAYOUT_CHOOSEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.correct_complete_view, LAYOUT_CORRECTCOMPLETEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_media_player, LAYOUT_CUSTOMMEDIAPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guide_chooser, LAYOUT_DIALOGGUIDECHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adv_pron, LAYOUT_FRAGMENTADVPRON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choice, LAYOUT_FRAGMENTCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation, LAYOUT_FRAGMENTCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fblogin, LAYOUT_FRAGMENTFBLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gide, LAYOUT_FRAGMENTGIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_how_to_use, LAYOUT_FRAGMENTHOWTOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hr, LAYOUT_FRAGMENTHR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lessons, LAYOUT_FRAGMENTLESSONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_listen, LAYOUT_FRAGMENTLISTEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_conversation, LAYOUT_FRAGMENTNEWCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_general, LAYOUT_FRAGMENTNEWGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_pron_style, LAYOUT_FRAGMENTNEWPRONSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay, LAYOUT_FRAGMENTPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payme, LAYOUT_FRAGMENTPAYME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pron, LAYOUT_FRAGMENTPRON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quiz, LAYOUT_FRAGMENTQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_speech_navigation, LAYOUT_FRAGMENTSPEECHNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test2, LAYOUT_FRAGMENTTEST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test_app, LAYOUT_FRAGMENTTESTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unit, LAYOUT_FRAGMENTUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unit_content, LAYOUT_FRAGMENTUNITCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vocab, LAYOUT_FRAGMENTVOCAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_youtube_video, LAYOUT_FRAGMENTYOUTUBEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ilets_fragment, LAYOUT_ILETSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lesson_item, LAYOUT_LESSONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.level_layout, LAYOUT_LEVELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_media_player, LAYOUT_LIVEMEDIAPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_video_view, LAYOUT_LIVEVIDEOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mic_view, LAYOUT_MICVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mic_view_v2, LAYOUT_MICVIEWV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pron_view, LAYOUT_PRONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pron_view_2, LAYOUT_PRONVIEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_view, LAYOUT_QUIZVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slide_view, LAYOUT_SLIDEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slide_view_item, LAYOUT_SLIDEVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topics_card_layout, LAYOUT_TOPICSCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.true_or_false_view, LAYOUT_TRUEORFALSEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tutor_view, LAYOUT_TUTORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vocab_view, LAYOUT_VOCABVIEW);
  }

  /**
   * Turns a root view inflated from a layout into its binding object. Worked case: layoutId
   * R.layout.fragment_home gives local number 13, the switch picks LAYOUT_FRAGMENTHOME, the tag
   * "layout/fragment_home_0" matches, and a new FragmentHomeBindingImpl built from component and
   * view is returned. A resource id that is not in the table returns null without the tag being
   * read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id yields 0 here, the SparseIntArray default, rather than an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts in the table reach the tag checks. For any other id the view is never touched,
    // so view is only dereferenced when the layout is known.
    if(localizedLayoutId > 0) {
      // getTag returns whatever object is stored on the view, and only a String equal to the
      // expected literal passes the checks below.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag is a hard error, not a null result, so a caller
      // cannot mistake it for an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares the tag with equals against a literal, so a tag of another type or a
      // differing string falls to that case's IllegalArgumentException. No case breaks out, so
      // each one either returns a binding or throws.
      switch(localizedLayoutId) {
        // Mismatch path example: if activity_main's root had the tag "layout/activity_main_1",
        // equals fails and the exception message ends with that received tag.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // A tag that is present but wrong gives an IllegalArgumentException, while a missing tag
          // gave a RuntimeException before the switch was reached.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTOMEDIAPLAYER: {
          if ("layout/auto_media_player_0".equals(tag)) {
            return new AutoMediaPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auto_media_player is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSEVIEW: {
          if ("layout/choose_view_0".equals(tag)) {
            return new ChooseViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CORRECTCOMPLETEVIEW: {
          if ("layout/correct_complete_view_0".equals(tag)) {
            return new CorrectCompleteViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for correct_complete_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMMEDIAPLAYER: {
          if ("layout/custom_media_player_0".equals(tag)) {
            return new CustomMediaPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_media_player is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGUIDECHOOSER: {
          if ("layout/dialog_guide_chooser_0".equals(tag)) {
            return new DialogGuideChooserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_guide_chooser is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADVPRON: {
          if ("layout/fragment_adv_pron_0".equals(tag)) {
            return new FragmentAdvPronBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_adv_pron is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAT: {
          if ("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOICE: {
          if ("layout/fragment_choice_0".equals(tag)) {
            return new FragmentChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONVERSATION: {
          if ("layout/fragment_conversation_0".equals(tag)) {
            return new FragmentConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFBLOGIN: {
          if ("layout/fragment_fblogin_0".equals(tag)) {
            return new FragmentFbloginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fblogin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGIDE: {
          if ("layout/fragment_gide_0".equals(tag)) {
            return new FragmentGideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOWTOUSE: {
          if ("layout/fragment_how_to_use_0".equals(tag)) {
            return new FragmentHowToUseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_how_to_use is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHR: {
          if ("layout/fragment_hr_0".equals(tag)) {
            return new FragmentHrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hr is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLESSONS: {
          if ("layout/fragment_lessons_0".equals(tag)) {
            return new FragmentLessonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lessons is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTEN: {
          if ("layout/fragment_listen_0".equals(tag)) {
            return new FragmentListenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_listen is invalid. Received: " + tag);
        }
        // fragment_conversation and fragment_new_conversation are distinct layouts at local
        // numbers 10 and 18, and each case accepts only its own exact tag.
        case  LAYOUT_FRAGMENTNEWCONVERSATION: {
          if ("layout/fragment_new_conversation_0".equals(tag)) {
            return new FragmentNewConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWGENERAL: {
          if ("layout/fragment_new_general_0".equals(tag)) {
            return new FragmentNewGeneralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_general is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWPRONSTYLE: {
          if ("layout/fragment_new_pron_style_0".equals(tag)) {
            return new FragmentNewPronStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_pron_style is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAY: {
          if ("layout/fragment_pay_0".equals(tag)) {
            return new FragmentPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYME: {
          if ("layout/fragment_payme_0".equals(tag)) {
            return new FragmentPaymeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payme is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRON: {
          if ("layout/fragment_pron_0".equals(tag)) {
            return new FragmentPronBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pron is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUIZ: {
          if ("layout/fragment_quiz_0".equals(tag)) {
            return new FragmentQuizBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quiz is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPEECHNAVIGATION: {
          if ("layout/fragment_speech_navigation_0".equals(tag)) {
            return new FragmentSpeechNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_speech_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        // The digit belongs to the layout name, so the expected tag is "layout/fragment_test2_0",
        // with the _0 suffix added after the 2.
        case  LAYOUT_FRAGMENTTEST2: {
          if ("layout/fragment_test2_0".equals(tag)) {
            return new FragmentTest2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTESTAPP: {
          if ("layout/fragment_test_app_0".equals(tag)) {
            return new FragmentTestAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test_app is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUNIT: {
          if ("layout/fragment_unit_0".equals(tag)) {
            return new FragmentUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUNITCONTENT: {
          if ("layout/fragment_unit_content_0".equals(tag)) {
            return new FragmentUnitContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unit_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEO: {
          if ("layout/fragment_video_0".equals(tag)) {
            return new FragmentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOCAB: {
          if ("layout/fragment_vocab_0".equals(tag)) {
            return new FragmentVocabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vocab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYOUTUBEVIDEO: {
          if ("layout/fragment_youtube_video_0".equals(tag)) {
            return new FragmentYoutubeVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_youtube_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ILETSFRAGMENT: {
          if ("layout/ilets_fragment_0".equals(tag)) {
            return new IletsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ilets_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LESSONITEM: {
          if ("layout/lesson_item_0".equals(tag)) {
            return new LessonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lesson_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LEVELLAYOUT: {
          if ("layout/level_layout_0".equals(tag)) {
            return new LevelLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for level_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEMEDIAPLAYER: {
          if ("layout/live_media_player_0".equals(tag)) {
            return new LiveMediaPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_media_player is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEVIDEOVIEW: {
          if ("layout/live_video_view_0".equals(tag)) {
            return new LiveVideoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_video_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MICVIEW: {
          if ("layout/mic_view_0".equals(tag)) {
            return new MicViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mic_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MICVIEWV2: {
          if ("layout/mic_view_v2_0".equals(tag)) {
            return new MicViewV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mic_view_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_PRONVIEW: {
          if ("layout/pron_view_0".equals(tag)) {
            return new PronViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pron_view is invalid. Received: " + tag);
        }
        // pron_view and pron_view_2 are separate layouts at local numbers 43 and 44. A tag of
        // "layout/pron_view_0" fails here because the check is an exact match, not a prefix test.
        case  LAYOUT_PRONVIEW2: {
          if ("layout/pron_view_2_0".equals(tag)) {
            return new PronView2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pron_view_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_QUIZVIEW: {
          if ("layout/quiz_view_0".equals(tag)) {
            return new QuizViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quiz_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIDEVIEW: {
          if ("layout/slide_view_0".equals(tag)) {
            return new SlideViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slide_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIDEVIEWITEM: {
          if ("layout/slide_view_item_0".equals(tag)) {
            return new SlideViewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slide_view_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPICSCARDLAYOUT: {
          if ("layout/topics_card_layout_0".equals(tag)) {
            return new TopicsCardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for topics_card_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TRUEORFALSEVIEW: {
          if ("layout/true_or_false_view_0".equals(tag)) {
            return new TrueOrFalseViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for true_or_false_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TUTORVIEW: {
          if ("layout/tutor_view_0".equals(tag)) {
            return new TutorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tutor_view is invalid. Received: " + tag);
        }
        // This is the last case. A local number above 51 matches no case and falls out of the
        // switch to the null return below.
        case  LAYOUT_VOCABVIEW: {
          if ("layout/vocab_view_0".equals(tag)) {
            return new VocabViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vocab_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown or its local number has no case. Tag failures
    // never get here because each case throws.
    return null;
  }

  /**
   * Array form, for roots made of several views. A null or empty array returns null. For a known
   * layout it only checks that the first view has a tag, throwing if not, and then returns null,
   * since this method has no per-layout cases. Every call that does not throw therefore returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the lookup so that views[0] below never indexes an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id translation as the single-view form, with 0 meaning an unknown layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // As in the single-view form, an unknown layout skips the tag check entirely and ends in null.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and the other entries of the array are not inspected.
      final Object tag = views[0].getTag();
      // A known layout whose first view lacks a tag throws here. That is the only way this method
      // ends other than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id. Example: "layout/vocab_view_0"
   * returns R.layout.vocab_view, while "layout/vocab_view_1" returns 0. The result is a resource
   * id, not one of the LAYOUT_ local numbers.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered directly with the same 0 that an unregistered tag gets below.
    if (tag == null) {
      return 0;
    }
    // Referencing InnerLayoutIdLookup here first loads that nested class and runs its static
    // block. The tag table is therefore built on the first call, not when this mapper is created.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is present, because unboxing null would throw
    // NullPointerException. A missing tag becomes 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable number to its name through InnerBrLookup. Only 0 is registered, giving
   * "_all", and any other number returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so negative or large numbers simply miss
    // without any bounds check.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers for the data binding framework to consult. Here that is a single fresh
   * instance of the base adapters library's DataBinderMapperImpl, which shares this class's simple
   * name but lives in another package, so it is written fully qualified.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single entry added, and a new list is built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the binding-variable name table in its own nested class, so it is built only when
   * convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 fits the single entry, and SparseArray keeps the int keys without boxing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is the only entry. Any other variable number would need its own put here, or it maps
      // to null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-resource table used only by getLayoutId, loaded on first use like InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys must equal, character for character, the literals tested in getDataBinder, so that a
     * tag accepted there maps back to the same resource id here.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(51);

    static {
      // Round trip example: a root tagged "layout/activity_main_0" yields R.layout.activity_main
      // here. Passing that id and the same view to getDataBinder returns an
      // ActivityMainBindingImpl.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/auto_media_player_0", R.layout.auto_media_player);
      sKeys.put("layout/choose_view_0", R.layout.choose_view);
      sKeys.put("layout/correct_complete_view_0", R.layout.correct_complete_view);
      sKeys.put("layout/custom_media_player_0", R.layout.custom_media_player);
      sKeys.put("layout/dialog_guide_chooser_0", R.layout.dialog_guide_chooser);
      sKeys.put("layout/fragment_adv_pron_0", R.layout.fragment_adv_pron);
      sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
      sKeys.put("layout/fragment_choice_0", R.layout.fragment_choice);
      sKeys.put("layout/fragment_conversation_0", R.layout.fragment_conversation);
      sKeys.put("layout/fragment_fblogin_0", R.layout.fragment_fblogin);
      sKeys.put("layout/fragment_gide_0", R.layout.fragment_gide);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_how_to_use_0", R.layout.fragment_how_to_use);
      sKeys.put("layout/fragment_hr_0", R.layout.fragment_hr);
      sKeys.put("layout/fragment_lessons_0", R.layout.fragment_lessons);
      sKeys.put("layout/fragment_listen_0", R.layout.fragment_listen);
      sKeys.put("layout/fragment_new_conversation_0", R.layout.fragment_new_conversation);
      sKeys.put("layout/fragment_new_general_0", R.layout.fragment_new_general);
      sKeys.put("layout/fragment_new_pron_style_0", R.layout.fragment_new_pron_style);
      sKeys.put("layout/fragment_pay_0", R.layout.fragment_pay);
      sKeys.put("layout/fragment_payme_0", R.layout.fragment_payme);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_pron_0", R.layout.fragment_pron);
      sKeys.put("layout/fragment_quiz_0", R.layout.fragment_quiz);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_speech_navigation_0", R.layout.fragment_speech_navigation);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_test2_0", R.layout.fragment_test2);
      sKeys.put("layout/fragment_test_app_0", R.layout.fragment_test_app);
      sKeys.put("layout/fragment_unit_0", R.layout.fragment_unit);
      sKeys.put("layout/fragment_unit_content_0", R.layout.fragment_unit_content);
      sKeys.put("layout/fragment_video_0", R.layout.fragment_video);
      sKeys.put("layout/fragment_vocab_0", R.layout.fragment_vocab);
      sKeys.put("layout/fragment_youtube_video_0", R.layout.fragment_youtube_video);
      sKeys.put("layout/ilets_fragment_0", R.layout.ilets_fragment);
      sKeys.put("layout/lesson_item_0", R.layout.lesson_item);
      sKeys.put("layout/level_layout_0", R.layout.level_layout);
      sKeys.put("layout/live_media_player_0", R.layout.live_media_player);
      sKeys.put("layout/live_video_view_0", R.layout.live_video_view);
      sKeys.put("layout/mic_view_0", R.layout.mic_view);
      sKeys.put("layout/mic_view_v2_0", R.layout.mic_view_v2);
      sKeys.put("layout/pron_view_0", R.layout.pron_view);
      sKeys.put("layout/pron_view_2_0", R.layout.pron_view_2);
      sKeys.put("layout/quiz_view_0", R.layout.quiz_view);
      sKeys.put("layout/slide_view_0", R.layout.slide_view);
      sKeys.put("layout/slide_view_item_0", R.layout.slide_view_item);
      sKeys.put("layout/topics_card_layout_0", R.layout.topics_card_layout);
      sKeys.put("layout/true_or_false_view_0", R.layout.true_or_false_view);
      sKeys.put("layout/tutor_view_0", R.layout.tutor_view);
      // HashMap.put overwrites an existing key, so a repeated tag would replace the earlier value.
      // Each tag here is distinct, one per layout.
      sKeys.put("layout/vocab_view_0", R.layout.vocab_view);
    }
  }
}
