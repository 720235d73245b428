/*
 * Defines the fixed, ordered lists of guide pages that make up each guide flow, and the callbacks
 * each page runs when it is shown or its button is clicked. The static initializer builds every
 * list once, when the class loads, and the public getters hand out those same list instances. Each
 * page entry is a GuideConfig that holds references to two private methods of this class. Each of
 * those methods passes one fixed event name to o02z.t and returns Unit.INSTANCE. logSplashEvent
 * separately maps an AdjustDDLType to a splash event name. The four normal-flow callbacks also
 * send a second "notddl_pageN" event when AdjustDDLType.Companion.isActive() is false.
 */
package com.ai.avatar.face.portrait.app.constants;

import kotlin.NoWhenBranchMatchedException;

import android.support.v4.media.session.o02z;

import com.ai.avatar.face.portrait.app.R;

import kotlin.Unit;


import java.util.List;
import kotlin.collections.CollectionsKt;

public final class GuideConfigKt {
   /**
    * Four pages in a fixed order. Their position (1 to 4) is the N in the "notddl_pageN" events
    * that their callbacks send, so reordering the list without renaming those events would
    * mislabel them.
    */
   private static final List<GuideConfig> normalGuideFlow;
   /**
    * Single-entry flow. Its entry has no callbacks, so no event of this class is sent for it.
    */
   private static final List<GuideConfig> raterGuideFlow;
   /**
    * Each ddl list below holds two pages, except ddlChristmasVideoFlow, which holds three. Every
    * page sends its own numbered show and click events.
    */
   private static final List<GuideConfig> ddlHdFlow;
   private static final List<GuideConfig> ddlFCFlow;
   private static final List<GuideConfig> ddlRetakeFlow;
   private static final List<GuideConfig> ddlAPBirthdayFlow;
   private static final List<GuideConfig> ddlBirthdayFilterFlow;
   private static final List<GuideConfig> ddlHairTestFlow;
   private static final List<GuideConfig> ddlOldPhotoFlow;
   private static final List<GuideConfig> ddlDanceFlow;
   private static final List<GuideConfig> ddlHeavenFlow;
   private static final List<GuideConfig> ddlBeastFlow;
   private static final List<GuideConfig> ddlParentsFlow;
   private static final List<GuideConfig> ddlRemoveObjectFlow;
   private static final List<GuideConfig> ddlChristmasFilterFlow;
   private static final List<GuideConfig> ddlChristmasVideoFlow;

   /**
    * Each getter returns the one shared list built in the static block, not a copy, so every
    * caller sees the same instance for the life of the class.
    */
   public static final List<GuideConfig> getNormalGuideFlow() {
      return normalGuideFlow;
   }

   public static final List<GuideConfig> getRaterGuideFlow() {
      return raterGuideFlow;
   }

   public static final List<GuideConfig> getDdlHdFlow() {
      return ddlHdFlow;
   }

   public static final List<GuideConfig> getDdlFCFlow() {
      return ddlFCFlow;
   }

   public static final List<GuideConfig> getDdlRetakeFlow() {
      return ddlRetakeFlow;
   }

   public static final List<GuideConfig> getDdlAPBirthdayFlow() {
      return ddlAPBirthdayFlow;
   }

   public static final List<GuideConfig> getDdlBirthdayFilterFlow() {
      return ddlBirthdayFilterFlow;
   }

   public static final List<GuideConfig> getDdlHairTestFlow() {
      return ddlHairTestFlow;
   }

   public static final List<GuideConfig> getDdlOldPhotoFlow() {
      return ddlOldPhotoFlow;
   }

   public static final List<GuideConfig> getDdlDanceFlow() {
      return ddlDanceFlow;
   }

   public static final List<GuideConfig> getDdlHeavenFlow() {
      return ddlHeavenFlow;
   }

   public static final List<GuideConfig> getDdlBeastFlow() {
      return ddlBeastFlow;
   }

   public static final List<GuideConfig> getDdlParentsFlow() {
      return ddlParentsFlow;
   }

   public static final List<GuideConfig> getDdlRemoveObjectFlow() {
      return ddlRemoveObjectFlow;
   }

   public static final List<GuideConfig> getDdlChristmasFilterFlow() {
      return ddlChristmasFilterFlow;
   }

   public static final List<GuideConfig> getDdlChristmasVideoFlow() {
      return ddlChristmasVideoFlow;
   }

   /**
    * Maps each handled AdjustDDLType to one splash event name and passes it to o02z.t. A type with
    * no case, including any constant added to the enum later, reaches default and throws NoWhenBranchMatchedException
    * before anything is logged. A null type throws NullPointerException at the switch. So adding a
    * DDL type needs a case here as well as its own flow list.
    */
   public static final void logSplashEvent(AdjustDDLType type) {
      String eventName;
      switch(type) {
      case HD_SUBSCRIBE:
         eventName = "hd_splash_page_show";
         break;
      case FC_SUBSCRIBE:
         eventName = "fc_splash_page_show";
         break;
      case RETAKE_SUBSCRIBE:
         eventName = "retake_splash_page_show";
         break;
      case BIRTHDAY_SUBSCRIBE:
         eventName = "birthday_splash_page_show";
         break;
      case BIRTHDAY_FILTER:
         eventName = "birthdayfilter_splash_page_show";
         break;
      case HAIR_TEST_SUBSCRIBE:
         eventName = "hairtest_splash_page_show";
         break;
      case FIX_OLD_PHOTO_SUBSCRIBE:
         eventName = "oldphoto_splash_page_show";
         break;
      case DANCE_SUBSCRIBE:
         eventName = "AIDance_splash_page_show";
         break;
      case HEAVEN_SUBSCRIBE:
         eventName = "Heaven_splash_page_show";
         break;
      case BEAST_SUBSCRIBE:
         eventName = "beast_splash_page_show";
         break;
      case PARENTS_SUBSCRIBE:
         eventName = "parents_splash_page_show";
         break;
      case REMOVE_OBJECT_SUBSCRIBE:
         eventName = "ro_splash_page_show";
         break;
      case CHRISTMAS_FILTER:
         eventName = "chrisfilter_splash_page_show";
         break;
      case CHRISTMAS_VIDEO:
         eventName = "chrisvideo_splash_page_show";
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }
      // Reached only after one of the cases above has assigned eventName; the default branch
      // throws first. The first argument is passed as null, as in every other call to o02z.t in
      // this class.
      o02z.t(null, eventName);
   }

   /**
    * Show callback of the third entry of normalGuideFlow. It always sends guide_retake_page_show
    * first. When AdjustDDLType.Companion.isActive() returns false, it then also sends
    * notddl_page3_show, where 3 matches the entry's position in that list.
    */
   private static final Unit guideRetakePageShow() {
      String eventName = "guide_retake_page_show";
      o02z.t(null, eventName);
      // isActive() is read on every call rather than cached, so the second event follows whatever
      // state it reports at the moment the page is shown.
      if (!AdjustDDLType.Companion.isActive()) {
         o02z.t(null, "notddl_page3_show");
      }
      // Returns Unit.INSTANCE so the method can be used through the GuideConfigKt::name references
      // that the static block passes to GuideConfig.
      return Unit.INSTANCE;
   }

   /**
    * Click counterpart of guideRetakePageShow. It sends the click event and, only when isActive()
    * is false, notddl_page3_click.
    */
   private static final Unit guideRetakePageButClick() {
      String eventName = "guide_retake_page_but_click";
      o02z.t(null, eventName);
      if (!AdjustDDLType.Companion.isActive()) {
         o02z.t(null, "notddl_page3_click");
      }
      return Unit.INSTANCE;
   }

   /**
    * First of the per-page ddl callbacks. Unlike the normal-flow callbacks, these send exactly one
    * event with no isActive() check. The digit in each event name equals the page's index in its
    * list plus one: guide_retake1 belongs to index 0 of ddlRetakeFlow.
    */
   private static final Unit guideRetake1DdlPageShow() {
      String eventName = "guide_retake1_ddl_page_show";
      o02z.t(null, eventName);
      return Unit.INSTANCE;
   }

   /**
    * Paired with guideRetake1DdlPageShow as the second callback of the same ddlRetakeFlow entry.
    */
   private static final Unit guideRetake1DdlPageClick() {
      String eventName = "guide_retake1_ddl_page_click";
      o02z.t(null, eventName);
      return Unit.INSTANCE;
   }

   /**
    * Callbacks for index 1 of ddlRetakeFlow, the last page of that two-page flow.
    */
   private static final Unit guideRetake2DdlPageShow() {
      String eventName = "guide_retake2_ddl_page_show";
      o02z.t(null, eventName);
      return Unit.INSTANCE;
   }

   private static final Unit guideRetake2DdlPageClick() {
      String eventName = "guide_retake2_ddl_page_click";
      o02z.t(null, eventName);
      return Unit.INSTANCE;
   }

   /**
    * Callbacks for ddlAPBirthdayFlow. Page 1 and page 2 each have a show and a click method,
    * following the same one-event pattern as the retake ddl callbacks.
    */
   private static final Unit guideBirthday1DdlPageShow() {
      String eventName = "guide_birthday1_ddl_page_show";
      o02z.t(null, eventName);
      return Unit.INSTANCE;
   }

   private static final Unit guideBirthday1DdlPageClick() {
      String eventName = "guide_birthday1_ddl_page_click";
      o02z.t(null, eventName);
      return Unit.INSTANCE;
   }

   /**
    * Second-page callbacks of ddlAPBirthdayFlow.
    */
   private static final Unit guideBirthday2DdlPageShow() {
      String eventName = "guide_birthday2_ddl_page_show";
      o02z.t(null, eventName);
      return Unit.INSTANCE;
   }

   private static final Unit guideBirthday2DdlPageClick() {
      String eventName = "guide_birthday2_ddl_page_click";
      o02z.t(null, eventName);
      return Unit.INSTANCE;
   }

   /**
    * Callbacks for ddlBeastFlow, numbered 1 and 2 by page position.
    */
   private static final Unit guideBeast1DdlPageShow() {
      String eventName = "guide_beast1_ddl_page_show";
      o02z.t(null, eventName);
      return Unit.INSTANCE;
   }

   private static final Unit guideBeast1DdlPageClick() {
      String eventName = "guide_beast1_ddl_page_click";
      o02z.t(null, eventName);
      return Unit.INSTANCE;
   }

   /**
    * Second-page callbacks of ddlBeastFlow.
    */
   private static final Unit guideBeast2DdlPageShow() {
      String eventName = "guide_beast2_ddl_page_show";
      o02z.t(null, eventName);
      return Unit.INSTANCE;
   }

   private static final Unit guideBeast2DdlPageClick() {
      String eventName = "guide_beast2_ddl_page_click";
      o02z.t(null, eventName);
      return Unit.INSTANCE;
   }

   /**
    * Callbacks for ddlBirthdayFilterFlow. Their event names use "birthdayfilter", while the
    * ddlAPBirthdayFlow callbacks above use "birthday", so the two flows send separate events.
    */
   private static final Unit guideBirthdayfilter1DdlPageShow() {
      String eventName = "guide_birthdayfilter1_ddl_page_show";
      o02z.t(null, eventName);
      return Unit.INSTANCE;
   }

   private static final Unit guideBirthdayfilter1DdlPageClick() {
      String eventName = "guide_birthdayfilter1_ddl_page_click";
      o02z.t(null, eventName);
      return Unit.INSTANCE;
   }

   /**
    * Second-page callbacks of ddlBirthdayFilterFlow.
    */
   private static final Unit guideBirthdayfilter2DdlPageShow() {
      String eventName = "guide_birthdayfilter2_ddl_page_show";
      o02z.t(null, eventName);
      return Unit.INSTANCE;
   }

   private static final Unit guideBirthdayfilter2DdlPageClick() {
      String eventName = "guide_birthdayfilter2_ddl_page_click";
      o02z.t(null, eventName);
      return Unit.INSTANCE;
   }

   /**
    * Callbacks for ddlChristmasFilterFlow. Their event names use the shortened "chrisfilter", the
    * same stem that logSplashEvent uses for CHRISTMAS_FILTER.
    */
   private static final Unit guideChrisfilter1DdlPageShow() {
      String eventName = "guide_chrisfilter1_ddl_page_show";
      o02z.t(null, eventName);
      return Unit.INSTANCE;
   }

   private static final Unit guideChrisfilter1DdlPageClick() {
      String eventName = "guide_chrisfilter1_ddl_page_click";
      o02z.t(null, eventName);
      return Unit.INSTANCE;
   }

   /**
    * Second-page callbacks of ddlChristmasFilterFlow.
    */
   private static final Unit guideChrisfilter2DdlPageShow() {
      String eventName = "guide_chrisfilter2_ddl_page_show";
      o02z.t(null, eventName);
      return Unit.INSTANCE;
   }

   private static final Unit guideChrisfilter2DdlPageClick() {
      String eventName = "guide_chrisfilter2_ddl_page_click";
      o02z.t(null, eventName);
      return Unit.INSTANCE;
   }

   /**
    * Callbacks for ddlChristmasVideoFlow. This is the only flow with three pages, so it is the
    * only group with a third show/click pair.
    */
   private static final Unit guideChrisvideo1DdlPageShow() {
      String eventName = "guide_chrisvideo1_ddl_page_show";
      o02z.t(null, eventName);
      return Unit.INSTANCE;
   }

   private static final Unit guideChrisvideo1DdlPageClick() {
      String eventName = "guide_chrisvideo1_ddl_page_click";
      o02z.t(null, eventName);
      return Unit.INSTANCE;
   }

   /**
    * Second-page callbacks of ddlChristmasVideoFlow.
    */
   private static final Unit guideChrisvideo2DdlPageShow() {
      String eventName = "guide_chrisvideo2_ddl_page_show";
      o02z.t(null, eventName);
      return Unit.INSTANCE;
   }

   private static final Unit guideChrisvideo2DdlPageClick() {
      String eventName = "guide_chrisvideo2_ddl_page_click";
      o02z.t(null, eventName);
      return Unit.INSTANCE;
   }

   /**
    * Third-page callbacks, wired to index 2 of ddlChristmasVideoFlow. A new page added to any flow
    * needs its own pair in the same style.
    */
   private static final Unit guideChrisvideo3DdlPageShow() {
      String eventName = "guide_chrisvideo3_ddl_page_show";
      o02z.t(null, eventName);
      return Unit.INSTANCE;
   }

   private static final Unit guideChrisvideo3DdlPageClick() {
      String eventName = "guide_chrisvideo3_ddl_page_click";
      o02z.t(null, eventName);
      return Unit.INSTANCE;
   }

   /**
    * Callbacks for ddlDanceFlow. The event names keep the mixed-case "AIDance" stem exactly, and
    * it is the same stem as the "AIDance_splash_page_show" name in logSplashEvent.
    */
   private static final Unit guideAIDance1DdlPageShow() {
      String eventName = "guide_AIDance1_ddl_page_show";
      o02z.t(null, eventName);
      return Unit.INSTANCE;
   }

   private static final Unit guideAIDance1DdlPageClick() {
      String eventName = "guide_AIDance1_ddl_page_click";
      o02z.t(null, eventName);
      return Unit.INSTANCE;
   }

   /**
    * Second-page callbacks of ddlDanceFlow.
    */
   private static final Unit guideAIDance2DdlPageShow() {
      String eventName = "guide_AIDance2_ddl_page_show";
      o02z.t(null, eventName);
      return Unit.INSTANCE;
   }

   private static final Unit guideAIDance2DdlPageClick() {
      String eventName = "guide_AIDance2_ddl_page_click";
      o02z.t(null, eventName);
      return Unit.INSTANCE;
   }

   /**
    * Callbacks for ddlFCFlow, numbered by page position.
    */
   private static final Unit guideFc1DdlPageShow() {
      String eventName = "guide_fc1_ddl_page_show";
      o02z.t(null, eventName);
      return Unit.INSTANCE;
   }

   private static final Unit guideFc1DdlPageClick() {
      String eventName = "guide_fc1_ddl_page_click";
      o02z.t(null, eventName);
      return Unit.INSTANCE;
   }

   /**
    * Second-page callbacks of ddlFCFlow.
    */
   private static final Unit guideFc2DdlPageShow() {
      String eventName = "guide_fc2_ddl_page_show";
      o02z.t(null, eventName);
      return Unit.INSTANCE;
   }

   private static final Unit guideFc2DdlPageClick() {
      String eventName = "guide_fc2_ddl_page_click";
      o02z.t(null, eventName);
      return Unit.INSTANCE;
   }

   /**
    * Callbacks for ddlHairTestFlow, numbered by page position.
    */
   private static final Unit guideHairtest1DdlPageShow() {
      String eventName = "guide_hairtest1_ddl_page_show";
      o02z.t(null, eventName);
      return Unit.INSTANCE;
   }

   private static final Unit guideHairtest1DdlPageClick() {
      String eventName = "guide_hairtest1_ddl_page_click";
      o02z.t(null, eventName);
      return Unit.INSTANCE;
   }

   /**
    * Second-page callbacks of ddlHairTestFlow.
    */
   private static final Unit guideHairtest2DdlPageShow() {
      String eventName = "guide_hairtest2_ddl_page_show";
      o02z.t(null, eventName);
      return Unit.INSTANCE;
   }

   private static final Unit guideHairtest2DdlPageClick() {
      String eventName = "guide_hairtest2_ddl_page_click";
      o02z.t(null, eventName);
      return Unit.INSTANCE;
   }

   /**
    * Callbacks for ddlHdFlow, numbered by page position.
    */
   private static final Unit guideHd1DdlPageShow() {
      String eventName = "guide_hd1_ddl_page_show";
      o02z.t(null, eventName);
      return Unit.INSTANCE;
   }

   private static final Unit guideHd1DdlPageClick() {
      String eventName = "guide_hd1_ddl_page_click";
      o02z.t(null, eventName);
      return Unit.INSTANCE;
   }

   /**
    * Second-page callbacks of ddlHdFlow.
    */
   private static final Unit guideHd2DdlPageShow() {
      String eventName = "guide_hd2_ddl_page_show";
      o02z.t(null, eventName);
      return Unit.INSTANCE;
   }

   private static final Unit guideHd2DdlPageClick() {
      String eventName = "guide_hd2_ddl_page_click";
      o02z.t(null, eventName);
      return Unit.INSTANCE;
   }

   /**
    * Callbacks for ddlHeavenFlow. The capital H in "Heaven" is part of the event name string as
    * sent.
    */
   private static final Unit guideHeaven1DdlPageShow() {
      String eventName = "guide_Heaven1_ddl_page_show";
      o02z.t(null, eventName);
      return Unit.INSTANCE;
   }

   private static final Unit guideHeaven1DdlPageClick() {
      String eventName = "guide_Heaven1_ddl_page_click";
      o02z.t(null, eventName);
      return Unit.INSTANCE;
   }

   /**
    * Second-page callbacks of ddlHeavenFlow.
    */
   private static final Unit guideHeaven2DdlPageShow() {
      String eventName = "guide_Heaven2_ddl_page_show";
      o02z.t(null, eventName);
      return Unit.INSTANCE;
   }

   private static final Unit guideHeaven2DdlPageClick() {
      String eventName = "guide_Heaven2_ddl_page_click";
      o02z.t(null, eventName);
      return Unit.INSTANCE;
   }

   /**
    * Callbacks for ddlOldPhotoFlow, numbered by page position.
    */
   private static final Unit guideOldphoto1DdlPageShow() {
      String eventName = "guide_oldphoto1_ddl_page_show";
      o02z.t(null, eventName);
      return Unit.INSTANCE;
   }

   private static final Unit guideOldphoto1DdlPageClick() {
      String eventName = "guide_oldphoto1_ddl_page_click";
      o02z.t(null, eventName);
      return Unit.INSTANCE;
   }

   /**
    * Second-page callbacks of ddlOldPhotoFlow.
    */
   private static final Unit guideOldphoto2DdlPageShow() {
      String eventName = "guide_oldphoto2_ddl_page_show";
      o02z.t(null, eventName);
      return Unit.INSTANCE;
   }

   private static final Unit guideOldphoto2DdlPageClick() {
      String eventName = "guide_oldphoto2_ddl_page_click";
      o02z.t(null, eventName);
      return Unit.INSTANCE;
   }

   /**
    * Callbacks for ddlParentsFlow, numbered by page position.
    */
   private static final Unit guideParents1DdlPageShow() {
      String eventName = "guide_parents1_ddl_page_show";
      o02z.t(null, eventName);
      return Unit.INSTANCE;
   }

   private static final Unit guideParents1DdlPageClick() {
      String eventName = "guide_parents1_ddl_page_click";
      o02z.t(null, eventName);
      return Unit.INSTANCE;
   }

   /**
    * Second-page callbacks of ddlParentsFlow.
    */
   private static final Unit guideParents2DdlPageShow() {
      String eventName = "guide_parents2_ddl_page_show";
      o02z.t(null, eventName);
      return Unit.INSTANCE;
   }

   private static final Unit guideParents2DdlPageClick() {
      String eventName = "guide_parents2_ddl_page_click";
      o02z.t(null, eventName);
      return Unit.INSTANCE;
   }

   /**
    * Callbacks for ddlRemoveObjectFlow. They use the short stem "ro", the same stem as
    * "ro_splash_page_show" in logSplashEvent.
    */
   private static final Unit guideRo1DdlPageShow() {
      String eventName = "guide_ro1_ddl_page_show";
      o02z.t(null, eventName);
      return Unit.INSTANCE;
   }

   private static final Unit guideRo1DdlPageClick() {
      String eventName = "guide_ro1_ddl_page_click";
      o02z.t(null, eventName);
      return Unit.INSTANCE;
   }

   /**
    * Second-page callbacks of ddlRemoveObjectFlow.
    */
   private static final Unit guideRo2DdlPageShow() {
      String eventName = "guide_ro2_ddl_page_show";
      o02z.t(null, eventName);
      return Unit.INSTANCE;
   }

   private static final Unit guideRo2DdlPageClick() {
      String eventName = "guide_ro2_ddl_page_click";
      o02z.t(null, eventName);
      return Unit.INSTANCE;
   }

   /**
    * Show callback of the first normalGuideFlow entry. It sends guide_enhance_page_show and, when
    * isActive() is false, notddl_page1_show.
    */
   private static final Unit guideEnhancePageShow() {
      String eventName = "guide_enhance_page_show";
      o02z.t(null, eventName);
      if (!AdjustDDLType.Companion.isActive()) {
         o02z.t(null, "notddl_page1_show");
      }
      return Unit.INSTANCE;
   }

   /**
    * Click counterpart for the first normal page. Its extra event is notddl_page1_click, sent only
    * when isActive() is false.
    */
   private static final Unit guideEnhancePageButClick() {
      String eventName = "guide_enhance_page_but_click";
      o02z.t(null, eventName);
      if (!AdjustDDLType.Companion.isActive()) {
         o02z.t(null, "notddl_page1_click");
      }
      return Unit.INSTANCE;
   }

   /**
    * Show callback of the second normalGuideFlow entry. Its extra event is notddl_page2_show,
    * matching position 2.
    */
   private static final Unit guideCartoonPageShow() {
      String eventName = "guide_cartoon_page_show";
      o02z.t(null, eventName);
      if (!AdjustDDLType.Companion.isActive()) {
         o02z.t(null, "notddl_page2_show");
      }
      return Unit.INSTANCE;
   }

   /**
    * Click counterpart for the second normal page. It sends notddl_page2_click under the same
    * isActive() condition.
    */
   private static final Unit guideCartoonPageButClick() {
      String eventName = "guide_cartoon_page_but_click";
      o02z.t(null, eventName);
      if (!AdjustDDLType.Companion.isActive()) {
         o02z.t(null, "notddl_page2_click");
      }
      return Unit.INSTANCE;
   }

   /**
    * Show callback of the fourth and last normalGuideFlow entry. Its extra event is
    * notddl_page4_show. Position 3 belongs to the retake callbacks defined near the top of the
    * class.
    */
   private static final Unit guideAgingPageShow() {
      String eventName = "guide_aging_page_show";
      o02z.t(null, eventName);
      if (!AdjustDDLType.Companion.isActive()) {
         o02z.t(null, "notddl_page4_show");
      }
      return Unit.INSTANCE;
   }

   /**
    * Click counterpart for the fourth normal page. It sends notddl_page4_click when isActive() is
    * false.
    */
   private static final Unit guideAgingPageButClick() {
      String eventName = "guide_aging_page_but_click";
      o02z.t(null, eventName);
      if (!AdjustDDLType.Companion.isActive()) {
         o02z.t(null, "notddl_page4_click");
      }
      return Unit.INSTANCE;
   }

   static {
      // Entries are listed in display order. Each pairs a guide_default_N string with the raw
      // resource of the same name, passes false for all five boolean arguments, and takes its
      // callbacks from the enhance, cartoon, retake and aging methods, in that order.
      normalGuideFlow = CollectionsKt.listOf(new GuideConfig[]{new GuideConfig(GuideType.NORMAL_GUIDE, R.string.guide_default_1, Integer.valueOf(R.raw.guide_default_1), null, null, false, false, false, false, false, GuideConfigKt::guideEnhancePageShow, GuideConfigKt::guideEnhancePageButClick, 1016, null), new GuideConfig(GuideType.NORMAL_GUIDE, R.string.guide_default_2, Integer.valueOf(R.raw.guide_default_2), null, null, false, false, false, false, false, GuideConfigKt::guideCartoonPageShow, GuideConfigKt::guideCartoonPageButClick, 952, null), new GuideConfig(GuideType.NORMAL_GUIDE, R.string.guide_default_3, Integer.valueOf(R.raw.guide_default_3), null, null, false, false, false, false, false, GuideConfigKt::guideRetakePageShow, GuideConfigKt::guideRetakePageButClick, 952, null), new GuideConfig(GuideType.NORMAL_GUIDE, R.string.guide_default_4, Integer.valueOf(R.raw.guide_default_4), null, null, false, false, false, false, false, GuideConfigKt::guideAgingPageShow, GuideConfigKt::guideAgingPageButClick, 952, null)});
      // The only entry in the class with a non-null fifth argument and with true as the ninth
      // argument. Its callbacks are null, so nothing is sent through this class when it is shown
      // or clicked.
      raterGuideFlow = CollectionsKt.listOf(new GuideConfig(GuideType.RATE_GUIDE, R.string.guide_rate_us_title, Integer.valueOf(R.raw.mp4_guide_rating), null, Integer.valueOf(R.string.guide_rate_us_content), false, false, false, true, false, null, null, 3624, null));
      // Both pages leave the third argument null and fill the fourth, as ddlParentsFlow does with
      // its R.drawable ids. In every ddl flow, only the first entry passes true as the seventh
      // argument.
      ddlHdFlow = CollectionsKt.listOf(new GuideConfig[]{new GuideConfig(GuideType.DDL_HD, R.string.splash_guide_filter, null, Integer.valueOf(2131231615), null, false, true, false, false, false, GuideConfigKt::guideHd1DdlPageShow, GuideConfigKt::guideHd1DdlPageClick, 820, null), new GuideConfig(GuideType.DDL_HD, R.string.splash_guide_filter, null, Integer.valueOf(2131231614), null, false, false, false, false, false, GuideConfigKt::guideHd2DdlPageShow, GuideConfigKt::guideHd2DdlPageClick, 820, null)});
      // Both pages share one title string and differ only in their raw resource and callbacks.
      ddlFCFlow = CollectionsKt.listOf(new GuideConfig[]{new GuideConfig(GuideType.DDL_CARTOON, R.string.splash_guide_filter, Integer.valueOf(R.raw.ddl_guide_filter_single), null, null, false, true, false, false, false, GuideConfigKt::guideFc1DdlPageShow, GuideConfigKt::guideFc1DdlPageClick, 824, null), new GuideConfig(GuideType.DDL_CARTOON, R.string.splash_guide_filter, Integer.valueOf(R.raw.ddl_guide_filter_couple), null, null, false, false, false, false, false, GuideConfigKt::guideFc2DdlPageShow, GuideConfigKt::guideFc2DdlPageClick, 824, null)});
      // Same shape as ddlFCFlow: one shared title, a raw resource per page, and the seventh
      // argument true on the first page only.
      ddlRetakeFlow = CollectionsKt.listOf(new GuideConfig[]{new GuideConfig(GuideType.DDL_RETAKE, R.string.splash_guide_filter, Integer.valueOf(R.raw.ddl_guide_retake_girl1), null, null, false, true, false, false, false, GuideConfigKt::guideRetake1DdlPageShow, GuideConfigKt::guideRetake1DdlPageClick, 824, null), new GuideConfig(GuideType.DDL_RETAKE, R.string.splash_guide_filter, Integer.valueOf(R.raw.ddl_guide_retake_girl2), null, null, false, false, false, false, false, GuideConfigKt::guideRetake2DdlPageShow, GuideConfigKt::guideRetake2DdlPageClick, 824, null)});
      // Both pages use get_your_birthday_portrait as the title. The raw resource names are spelled
      // "birthady", and that spelling must match the resource files.
      ddlAPBirthdayFlow = CollectionsKt.listOf(new GuideConfig[]{new GuideConfig(GuideType.DDL_BIRTHDAY, R.string.get_your_birthday_portrait, Integer.valueOf(R.raw.ddl_guide_birthady1), null, null, false, true, false, false, false, GuideConfigKt::guideBirthday1DdlPageShow, GuideConfigKt::guideBirthday1DdlPageClick, 824, null), new GuideConfig(GuideType.DDL_BIRTHDAY, R.string.get_your_birthday_portrait, Integer.valueOf(R.raw.ddl_guide_birthady2), null, null, false, false, false, false, false, GuideConfigKt::guideBirthday2DdlPageShow, GuideConfigKt::guideBirthday2DdlPageClick, 824, null)});
      // Uses the same title string as ddlAPBirthdayFlow, but its own raw resources and its
      // birthdayfilter callbacks.
      ddlBirthdayFilterFlow = CollectionsKt.listOf(new GuideConfig[]{new GuideConfig(GuideType.DDL_BIRTHDAY_FILTER, R.string.get_your_birthday_portrait, Integer.valueOf(R.raw.ddl_guide_birthday_filter1), null, null, false, true, false, false, false, GuideConfigKt::guideBirthdayfilter1DdlPageShow, GuideConfigKt::guideBirthdayfilter1DdlPageClick, 824, null), new GuideConfig(GuideType.DDL_BIRTHDAY_FILTER, R.string.get_your_birthday_portrait, Integer.valueOf(R.raw.ddl_guide_birthday_filter2), null, null, false, false, false, false, false, GuideConfigKt::guideBirthdayfilter2DdlPageShow, GuideConfigKt::guideBirthdayfilter2DdlPageClick, 824, null)});
      // Two hairstyle-test pages share one title and use numbered raw resources.
      ddlHairTestFlow = CollectionsKt.listOf(new GuideConfig[]{new GuideConfig(GuideType.DDL_HAIR, R.string.try_hairstyles, Integer.valueOf(R.raw.mp4_ddl_hairstyle_test1), null, null, false, true, false, false, false, GuideConfigKt::guideHairtest1DdlPageShow, GuideConfigKt::guideHairtest1DdlPageClick, 824, null), new GuideConfig(GuideType.DDL_HAIR, R.string.try_hairstyles, Integer.valueOf(R.raw.mp4_ddl_hairstyle_test2), null, null, false, false, false, false, false, GuideConfigKt::guideHairtest2DdlPageShow, GuideConfigKt::guideHairtest2DdlPageClick, 824, null)});
      // The only entry in the class with true as its tenth argument is the first page here, which
      // fills the fourth argument instead of the third. The second page switches to a raw video
      // and a different title, splash_guide_enhance.
      ddlOldPhotoFlow = CollectionsKt.listOf(new GuideConfig[]{new GuideConfig(GuideType.DDL_OLD_PHOTO, R.string.restore_your_old_photo, null, Integer.valueOf(2131231578), null, false, true, false, false, true, GuideConfigKt::guideOldphoto1DdlPageShow, GuideConfigKt::guideOldphoto1DdlPageClick, 308, null), new GuideConfig(GuideType.DDL_OLD_PHOTO, R.string.splash_guide_enhance, Integer.valueOf(R.raw.video_ddl_oldphoto), null, null, false, false, false, false, false, GuideConfigKt::guideOldphoto2DdlPageShow, GuideConfigKt::guideOldphoto2DdlPageClick, 824, null)});
      // Unlike the flows above, each page has its own title string.
      ddlDanceFlow = CollectionsKt.listOf(new GuideConfig[]{new GuideConfig(GuideType.DDL_DANCE, R.string.make_your_photos_dance, Integer.valueOf(R.raw.ddl_guide_dance1), null, null, false, true, false, false, false, GuideConfigKt::guideAIDance1DdlPageShow, GuideConfigKt::guideAIDance1DdlPageClick, 824, null), new GuideConfig(GuideType.DDL_DANCE, R.string.ai_dance_magic, Integer.valueOf(R.raw.ddl_guide_dance2), null, null, false, false, false, false, false, GuideConfigKt::guideAIDance2DdlPageShow, GuideConfigKt::guideAIDance2DdlPageClick, 824, null)});
      // Each page has its own numbered title and raw resource.
      ddlHeavenFlow = CollectionsKt.listOf(new GuideConfig[]{new GuideConfig(GuideType.DDL_HEAVEN, R.string.ddl_heaven_title_1, Integer.valueOf(R.raw.ddl_guide_heaven1), null, null, false, true, false, false, false, GuideConfigKt::guideHeaven1DdlPageShow, GuideConfigKt::guideHeaven1DdlPageClick, 824, null), new GuideConfig(GuideType.DDL_HEAVEN, R.string.ddl_heaven_title_2, Integer.valueOf(R.raw.ddl_guide_heaven2), null, null, false, false, false, false, false, GuideConfigKt::guideHeaven2DdlPageShow, GuideConfigKt::guideHeaven2DdlPageClick, 824, null)});
      // Each page has its own numbered title and raw resource.
      ddlBeastFlow = CollectionsKt.listOf(new GuideConfig[]{new GuideConfig(GuideType.DDL_BEAST, R.string.ddl_beast_title_1, Integer.valueOf(R.raw.ddl_guide_beast1), null, null, false, true, false, false, false, GuideConfigKt::guideBeast1DdlPageShow, GuideConfigKt::guideBeast1DdlPageClick, 824, null), new GuideConfig(GuideType.DDL_BEAST, R.string.ddl_beast_title_2, Integer.valueOf(R.raw.ddl_guide_beast2), null, null, false, false, false, false, false, GuideConfigKt::guideBeast2DdlPageShow, GuideConfigKt::guideBeast2DdlPageClick, 824, null)});
      // Both pages use R.drawable ids in the fourth argument and leave the raw-resource third
      // argument null.
      ddlParentsFlow = CollectionsKt.listOf(new GuideConfig[]{new GuideConfig(GuideType.DDL_PARENTS, R.string.ddl_parents_title_1, null, Integer.valueOf(R.drawable.img_ddl_guide_parent1), null, false, true, false, false, false, GuideConfigKt::guideParents1DdlPageShow, GuideConfigKt::guideParents1DdlPageClick, 820, null), new GuideConfig(GuideType.DDL_PARENTS, R.string.ddl_parents_title_2, null, Integer.valueOf(R.drawable.img_ddl_guide_parent2), null, false, false, false, false, false, GuideConfigKt::guideParents2DdlPageShow, GuideConfigKt::guideParents2DdlPageClick, 820, null)});
      // Both pages share ddl_remove_objects_title and differ only in their raw resource and
      // callbacks.
      ddlRemoveObjectFlow = CollectionsKt.listOf(new GuideConfig[]{new GuideConfig(GuideType.DDL_REMOVE_OBJECT, R.string.ddl_remove_objects_title, Integer.valueOf(R.raw.ddl_guide_remove_objects1), null, null, false, true, false, false, false, GuideConfigKt::guideRo1DdlPageShow, GuideConfigKt::guideRo1DdlPageClick, 824, null), new GuideConfig(GuideType.DDL_REMOVE_OBJECT, R.string.ddl_remove_objects_title, Integer.valueOf(R.raw.ddl_guide_remove_objects2), null, null, false, false, false, false, false, GuideConfigKt::guideRo2DdlPageShow, GuideConfigKt::guideRo2DdlPageClick, 824, null)});
      // Both pages fill the fourth argument rather than the third, each with its own numbered
      // title.
      ddlChristmasFilterFlow = CollectionsKt.listOf(new GuideConfig[]{new GuideConfig(GuideType.DDL_CHRISTMAS_FILTER, R.string.ddl_christmas_filter_title_1, null, Integer.valueOf(2131231572), null, false, true, false, false, false, GuideConfigKt::guideChrisfilter1DdlPageShow, GuideConfigKt::guideChrisfilter1DdlPageClick, 820, null), new GuideConfig(GuideType.DDL_CHRISTMAS_FILTER, R.string.ddl_christmas_filter_title_2, null, Integer.valueOf(2131231573), null, false, false, false, false, false, GuideConfigKt::guideChrisfilter2DdlPageShow, GuideConfigKt::guideChrisfilter2DdlPageClick, 820, null)});
      // Three pages, each with its own numbered title and raw video. Only the first passes true as
      // the seventh argument, which keeps the rule followed by every other ddl flow.
      ddlChristmasVideoFlow = CollectionsKt.listOf(new GuideConfig[]{new GuideConfig(GuideType.DDL_CHRISTMAS_VIDEO, R.string.ddl_christmas_video_title_1, Integer.valueOf(R.raw.ddl_guide_christmas_video1), null, null, false, true, false, false, false, GuideConfigKt::guideChrisvideo1DdlPageShow, GuideConfigKt::guideChrisvideo1DdlPageClick, 824, null), new GuideConfig(GuideType.DDL_CHRISTMAS_VIDEO, R.string.ddl_christmas_video_title_2, Integer.valueOf(R.raw.ddl_guide_christmas_video2), null, null, false, false, false, false, false, GuideConfigKt::guideChrisvideo2DdlPageShow, GuideConfigKt::guideChrisvideo2DdlPageClick, 824, null), new GuideConfig(GuideType.DDL_CHRISTMAS_VIDEO, R.string.ddl_christmas_video_title_3, Integer.valueOf(R.raw.ddl_guide_christmas_video3), null, null, false, false, false, false, false, GuideConfigKt::guideChrisvideo3DdlPageShow, GuideConfigKt::guideChrisvideo3DdlPageClick, 824, null)});
   }
}
