/*
 * Routes the retouch screen's events to the activity and its view model: each instance is fixed to
 * one action number, and invoke casts its argument to what that action expects, namely an option
 * item, a clicked View, a request id, a UI state or a one-shot result. Click actions call activity
 * methods or launch coroutines in the lifecycle, view-model or IO scope. Action 13 renders a
 * RetouchUiState onto the binding, and action 14 turns a RetouchResult into a toast, a dialog, a
 * state copy or finishing the page.
 */
package app.retouch;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.text.Editable;
import android.view.View;

import app.enhance.SwitchAction;
import app.databinding.ActivityRetouchBinding;
import callbacks.LoadCallback;
import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.ui.activity.retake.RetouchActivity;
import com.ai.avatar.face.portrait.app.ui.customview.ResultImageView;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.ai.avatar.face.portrait.app.utils.FeedbackType;
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper;
import com.ai.avatar.face.portrait.app.utils.ImageStackEntry;
import com.ai.avatar.face.portrait.app.utils.ImageStackState;
import com.ai.avatar.face.portrait.app.utils.Page;
import dialogs.AlertDialogs;
import app.coroutine3.SuspendBlock;
import refs.ViewModelMethodRef;
import retry.RetryDialogs;
import app.animation.BackgroundTaskLambda;
import app.media.view.FeedbackState;
import app.media.view.LayerVisibilityState;
import app.viewmodel.RefreshBlock;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.text.StringsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.NoWhenBranchMatchedException;

// Click, state and result callbacks of RetouchActivity, selected by actionId.
public final class RetouchActionHandler implements Function1 {
   /**
    * Selects the branch of invoke: 0 to 14 have their own cases, and any other value, negative
    * ones included, runs the tool-item branch at the end.
    */
   public final int actionId;
   public final RetouchActivity activity;

   public RetouchActionHandler(RetouchActivity activity, int actionId) {
      this.actionId = actionId;
      this.activity = activity;
   }

   /**
    * The argument's type depends on actionId, so pairing an id with the wrong argument fails at
    * the cast with ClassCastException; every branch that does not throw returns Unit.
    */
   @Override
   public final Object invoke(Object o) {
      int actionId = this.actionId;
      // Shared scratch text for actions 10, 11 and 13; it stays empty when its source is null, so
      // the isBlank checks treat a missing source like blank text.
      String input = "";
      // Set only by action 14; null after the code mapping means no specific message, which sends
      // the failure to the retry dialog.
      Integer messageRes = null;
      RetouchActivity activity = this.activity;
      Unit unit = Unit.INSTANCE;
      switch(actionId) {
      // Selects a face-sculpt style by item id: the first style whose numeric id, turned into
      // text, equals the id wins, so style id 12 matches item id "12"; no match leaves the screen
      // unchanged.
      case 0: {
         RetouchOptionItem item = (RetouchOptionItem)o;
         String itemId = item.id;
         Iterator iterator = ((List)activity.faceSculptStyles.getValue()).iterator();
         Object candidate;

         while(true) {
            if (!iterator.hasNext()) {
               candidate = null;
               break;
            }

            candidate = iterator.next();
            if (Objects.equals(String.valueOf(((RetouchFaceSculptStyle)candidate).id), itemId)) {
               break;
            }
         }

         RetouchFaceSculptStyle style = (RetouchFaceSculptStyle)candidate;
         if (style != null) {
            activity.selectFaceSculptStyle(style, itemId);
         }
         break;
      }
      case 1: {
         View view = (View)o;
         activity.onBackClick();
         break;
      }
      case 2: {
         View view = (View)o;
         activity.onUndoClick();
         break;
      }
      case 3: {
         View view = (View)o;
         android.support.v4.media.session.o02z.t(null, "retake_result_download_click");
         RetouchActivity target = this.activity;
         // The save path is o02z.a applied to the snapshot from
         // RetouchViewModel.toRequestSnapshot, read from the current state at click time.
         RetouchState snapshot = RetouchViewModel.toRequestSnapshot(target.getViewModel().getState());
         String resultPath = android.support.v4.media.session.o02z.a(snapshot);
         File resultFile = new File(resultPath);
         // A missing result file and an external storage state other than "mounted" both end in
         // the same save-failed toast, and no copy starts.
         if (!resultFile.exists()) {
            String message = target.getString(R.string.save_failed);
            CommonUtils.showToast(target, message);
         } else if (Environment.getExternalStorageState().equals("mounted")) {
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            // The copy runs in a fresh scope on the IO dispatcher, not in the lifecycle scope, so
            // leaving the screen does not cancel it.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundTaskLambda(resultFile, target, null, null, 17, false));
         } else {
            Context context = target;
            String message = context.getString(R.string.save_failed);
            CommonUtils.showToast(context, message);
         }
         break;
      }
      case 4: {
         View view = (View)o;
         android.support.v4.media.session.o02z.t(null, "retake_result_down_share");
         android.support.v4.media.session.o02z.t(null, "retake_result_share_click");
         // Sharing runs in the activity's lifecycle scope, so it is cancelled when the activity is
         // destroyed.
         BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendBlock(activity, null, 18));
         break;
      }
      // Confirm hands the top stack image back to the caller, but only in secondary-edit mode with
      // more than one image and a non-null entry from o02z.b; otherwise the click changes nothing.
      case 5: {
         View view = (View)o;
         android.support.v4.media.session.o02z.t(null, "edit_confirm_click");
         RetouchUiState current = (RetouchUiState)activity.getViewModel().uiState.p044();
         String resultSource = null;
         if (current != null) {
            resultSource = current.resultSource;
         }

         int fromResult;
         // fromResult is 1 only when the screen came from a filter or AI-photo result confirm; a
         // null state gives a null source and so 0.
         if (!Objects.equals(resultSource, "FILTER_RESULT_CONFIRM") && !Objects.equals(resultSource, "AI_PHOTO_RESULT_CONFIRM")) {
            fromResult = 0;
         } else {
            fromResult = 1;
         }

         RetouchUiState latest = (RetouchUiState)activity.getViewModel().uiState.p044();
         if (latest != null) {
            ImageStackState stack = latest.imageStack;
            if (latest.editMode == EditMode.SECONDARY_EDIT && stack.getImages().size() > 1) {
               ImageStackEntry entry = android.support.v4.media.session.o02z.b(stack);
               if (entry != null) {
                  SecondaryEditSessionHelper helper = SecondaryEditSessionHelper.instance;
                  SecondaryEditSessionHelper.abandonFromBlocking(latest.sessionId, Page.RETOUCH);
                  RetouchActivity host = activity;
                  int resultCode;
                  // -1 is Activity.RESULT_OK and 1 is RESULT_FIRST_USER, so the two entry paths
                  // give different result codes.
                  if (fromResult != 0) {
                     resultCode = -1;
                  } else {
                     resultCode = 1;
                  }

                  Intent data = new Intent();
                  String path = entry.getPath();
                  data = data.putExtra("extra_result_path", path);
                  // When the entry has no source, the url extra carries the local path instead.
                  String url = entry.getSource();
                  if (url == null) {
                     url = entry.getPath();
                  }

                  // The result is set before finish so it reaches the caller; selectedIndex comes
                  // from the latest state, not the one read for fromResult.
                  host.setResult(resultCode, data.putExtra("extra_result_url", url).putExtra("extra_request_id", entry.getRequestId()).putExtra("extra_selected_index", latest.selectedIndex));
                  activity.finish();
               }
            }
         }
         break;
      }
      case 6: {
         View view = (View)o;
         android.support.v4.media.session.o02z.t(null, "retouch_custom_edit_select");
         activity.getViewModel().selectTab(EditSource.CUSTOM_EDIT);
         break;
      }
      case 7: {
         View view = (View)o;
         android.support.v4.media.session.o02z.t(null, "retouch_face_sculpt_select");
         RetouchActivity host = this.activity;
         // The face-sculpt and tools tabs hide the keyboard and clear prompt focus first; the
         // custom-edit tab in action 6 leaves the field as it is.
         CommonUtils.hideKeyboard(host, ((ActivityRetouchBinding)host.getBinding()).promptInput);
         ((ActivityRetouchBinding)host.getBinding()).promptInput.clearFocus();
         host.getViewModel().selectTab(EditSource.FACE_SCULPT);
         break;
      }
      case 8: {
         View view = (View)o;
         android.support.v4.media.session.o02z.t(null, "retouch_tools_select");
         RetouchActivity host = this.activity;
         CommonUtils.hideKeyboard(host, ((ActivityRetouchBinding)host.getBinding()).promptInput);
         ((ActivityRetouchBinding)host.getBinding()).promptInput.clearFocus();
         host.getViewModel().selectTab(EditSource.TOOLS);
         break;
      }
      case 9: {
         View view = (View)o;
         ((ActivityRetouchBinding)activity.getBinding()).promptInput.setText("");
         break;
      }
      // o02z.t runs before the blank check, so it is called even for blank text, which starts
      // nothing else.
      case 10: {
         View view = (View)o;
         android.support.v4.media.session.o02z.t(null, "retouch_custom_edit_refine_click");
         Editable text = ((ActivityRetouchBinding)activity.getBinding()).promptInput.getText();
         String typed;
         if (text != null) {
            typed = text.toString();
         } else {
            typed = null;
         }

         if (typed != null) {
            input = typed;
         }

         if (!StringsKt.isBlank(input)) {
            Context context = activity;
            // When com.bumptech.glide.o05v.c returns false for this context, the polishing-failed
            // toast is shown and no request starts.
            if (!com.bumptech.glide.o05v.c(context)) {
               String message = activity.getString(R.string.retouch_polishing_failed);
               CommonUtils.showToast(context, message);
            } else {
               RetouchViewModel viewModel = activity.getViewModel();
               // A state whose isRefining is already true starts nothing, so taps during a pending
               // refine are ignored.
               if (!StringsKt.isBlank(input) && !viewModel.getState().isRefining) {
                  // copy$default with mask 8191 sets bits 0 to 12, so the first thirteen arguments
                  // keep their current values and only the last one becomes true.
                  viewModel.mutableUiState.a(RetouchUiState.copy$default(viewModel.getState(), null, null, null, null, null, null, null, 0, 0, null, null, false, false, true, 8191));
                  BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AvatarStartupAction(viewModel, input, null));
               }
            }
         }
         break;
      }
      // Unlike refine, o02z.t runs here only after the text passes the blank check.
      case 11: {
         View view = (View)o;
         Editable text = ((ActivityRetouchBinding)activity.getBinding()).promptInput.getText();
         String typed;
         if (text != null) {
            typed = text.toString();
         } else {
            typed = null;
         }

         if (typed != null) {
            input = typed;
         }

         if (!StringsKt.isBlank(input)) {
            android.support.v4.media.session.o02z.t(null, "retouch_edit_page_but_click");
            EditType editType = EditType.CUSTOM_EDIT;
            // The && makes deferIfBlocked run first: when it returns true, a SwitchAction with id
            // 12 holding the input is handed over and submitEdit is not called; the field loses
            // focus and the keyboard hides only when submitEdit returns true.
            if (!activity.deferIfBlocked(RetouchActivity.requirementFor(activity, editType), new SwitchAction(12, activity, input)) && activity.submitEdit(input, editType, "", null)) {
               ((ActivityRetouchBinding)activity.getBinding()).promptInput.clearFocus();
               CommonUtils.hideKeyboard(activity, ((ActivityRetouchBinding)activity.getBinding()).promptInput);
            }
         }
         break;
      }
      // The request id string starts SecondaryEditCoroutine in viewModelScope, so it is tied to
      // the view model and not to this activity instance.
      case 12: {
         String requestId = (String)o;
         RetouchViewModel viewModel = activity.getViewModel();
         BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SecondaryEditCoroutine(viewModel, requestId, null));
         break;
      }
      case 13: {
         RetouchUiState state = (RetouchUiState)o;
         EditMode editMode = state.editMode;
         EditSource tab = state.tab;
         EditStatus faceStatus = state.faceStatus;
         ImageStackState stack = state.imageStack;
         // applyEditMode runs for every state, before the face-sculpt check below that can skip
         // the rest of the render.
         activity.applyEditMode(editMode);
         String statePrompt = state.prompt;
         // The state prompt is written only while the field has no focus and its text is null or
         // passes StringsKt.isBlank. This keeps it from overwriting what the user is typing.
         if (!StringsKt.isBlank(statePrompt) && !((ActivityRetouchBinding)activity.getBinding()).promptInput.hasFocus()) {
            Editable currentText = ((ActivityRetouchBinding)activity.getBinding()).promptInput.getText();
            if (currentText == null || StringsKt.isBlank(currentText)) {
               ((ActivityRetouchBinding)activity.getBinding()).promptInput.setText(statePrompt);
               ((ActivityRetouchBinding)activity.getBinding()).promptInput.setSelection(statePrompt.length());
            }
         }

         // The entry from o02z.b feeds both the edit type and, further down, the feedback rating;
         // a null entry gives a null type and no rating.
         ImageStackEntry topEntry = android.support.v4.media.session.o02z.b(stack);
         // Example: one image plus one trashed entry still shows the history controls; one image
         // and an empty trash hides them.
         boolean hasHistory = stack.getImages().size() > 1 || !stack.getTrash().isEmpty();

         RetouchOperationMeta topMeta;
         EditType topEditType;
         if (topEntry != null && (topMeta = topEntry.getRetouchMeta()) != null) {
            topEditType = topMeta.editType;
         } else {
            topEditType = null;
         }

         boolean isOriginal;
         // isOriginal holds when the top edit type is ORIGINAL or the stack has exactly one image,
         // so a single image counts as original whatever its meta; an empty stack is not original.
         if (topEditType != EditType.ORIGINAL && stack.getImages().size() != 1) {
            isOriginal = false;
         } else {
            isOriginal = true;
         }

         boolean showFeedback = true;
         if (isOriginal) {
            showFeedback = false;
         }

         // The result image is touched only when o02z.b yields an entry; with none, whatever was
         // loaded before stays.
         ImageStackEntry entry = android.support.v4.media.session.o02z.b(stack);
         if (entry != null) {
            String resultUrl = android.support.v4.media.session.o02z.a(RetouchActivity.buildRequestState(state));
            // A blank url from o02z.a applies a fixed LayerVisibilityState and turns feedback off
            // unless feedbackPinned is set; no image is loaded.
            if (StringsKt.isBlank(resultUrl)) {
               activity.showingOriginal = false;
               ResultImageView resultView = ((ActivityRetouchBinding)activity.getBinding()).imgResult;
               resultView.applyViewState(new LayerVisibilityState(false, false, false, true), false);
               if (!resultView.feedbackPinned) {
                  resultView.setFeedbackVisible(false);
               }
            } else {
               RetouchOperationMeta meta = entry.getRetouchMeta();
               String key;
               if (meta != null) {
                  key = meta.resultKey;
               } else {
                  key = null;
               }

               if (key == null) {
                  key = "";
               }

               // Results without their own key are tracked by file path.
               if (StringsKt.isBlank(key)) {
                  key = entry.getPath();
               }

               // currentResultKey lives on the activity across renders, so a result is not
               // reloaded while it stays on top; e.g. an entry with an empty key at path p gets
               // key p, and later states with that top entry skip this block.
               if (!Objects.equals(key, activity.currentResultKey)) {
                  activity.currentResultKey = key;
                  ((ActivityRetouchBinding)activity.getBinding()).imgResult.setOriginImage(state.originImage);
                  if (isOriginal) {
                     activity.showingOriginal = true;
                     ((ActivityRetouchBinding)activity.getBinding()).imgResult.showOriginal(false);
                  } else {
                     activity.showingOriginal = false;
                     ((ActivityRetouchBinding)activity.getBinding()).imgResult.showResult();
                     String source = entry.getSource();
                     // fileMissing is true only for an entry with a non-blank source whose local
                     // file no longer exists; it goes to the LoadCallback.
                     boolean fileMissing;
                     if (source != null && !StringsKt.isBlank(source)) {
                        String path = entry.getPath();
                        if (!(new File(path)).exists()) {
                           fileMissing = true;
                        } else {
                           fileMissing = false;
                        }
                     } else {
                        fileMissing = false;
                     }

                     ((ActivityRetouchBinding)activity.getBinding()).imgResult.loadResult(resultUrl, new RetouchTask(activity, 2), new LoadCallback(1, activity, fileMissing), new RetouchTask(activity, 4));
                  }
               }
            }
         }

         ((ActivityRetouchBinding)activity.getBinding()).historyControls.setVisibility(hasHistory ? 0 : 8);
         ((ActivityRetouchBinding)activity.getBinding()).resultActions.setVisibility(!isOriginal && editMode == EditMode.DEDICATED ? 0 : 8);
         ((ActivityRetouchBinding)activity.getBinding()).confirmActions.setVisibility(!isOriginal && editMode == EditMode.SECONDARY_EDIT ? 0 : 8);
         // Visibility 0 is View.VISIBLE and 8 is View.GONE; the tab shows only for HAS_FACE.
         View faceSculptTab = ((ActivityRetouchBinding)activity.getBinding()).faceSculptTab;
         EditStatus hasFace = EditStatus.HAS_FACE;
         faceSculptTab.setVisibility(faceStatus == hasFace ? 0 : 8);
         // If the state still points at the face-sculpt tab after it was hidden, the tab is
         // switched to custom edit and this render stops there, skipping binding, feedback, panels
         // and the preset.
         if (tab == EditSource.FACE_SCULPT && ((ActivityRetouchBinding)activity.getBinding()).faceSculptTab.getVisibility() != 0) {
            activity.getViewModel().selectTab(EditSource.CUSTOM_EDIT);
         } else {
            activity.bindState(state);
            activity.showRefining(state.isRefining);
            activity.showEditSource(tab);
            // Reuses input for the prompts-id extra; without the extra it stays empty and the
            // preset block is never entered.
            Intent intent = activity.getIntent();
            String promptsId = intent.getStringExtra("extra_prompts_id");
            if (promptsId != null) {
               input = promptsId;
            }

            // Apply the requested preset style once, when a face is available.
            if (!activity.presetApplied && !StringsKt.isBlank(input) && editMode == EditMode.DEDICATED && faceStatus == hasFace && !stack.getImages().isEmpty() && !state.isLoading) {
               // presetApplied is set before the search, so the preset is tried at most once even
               // when no style matches.
               activity.presetApplied = true;
               Iterator iterator = ((List)activity.faceSculptStyles.getValue()).iterator();
               Object candidate;

               while(true) {
                  if (!iterator.hasNext()) {
                     candidate = null;
                     break;
                  }

                  candidate = iterator.next();
                  // Unlike action 0, this match uses promptsId text, and the style's numeric id is
                  // then passed on as the item id.
                  if (((RetouchFaceSculptStyle)candidate).promptsId.equals(input)) {
                     break;
                  }
               }

               RetouchFaceSculptStyle style = (RetouchFaceSculptStyle)candidate;
               if (style != null) {
                  activity.getViewModel().selectTab(EditSource.FACE_SCULPT);
                  activity.selectFaceSculptStyle(style, String.valueOf(style.id));
               }
            }

            ((ActivityRetouchBinding)activity.getBinding()).imgResult.setFeedbackVisible(showFeedback);
            ((ActivityRetouchBinding)activity.getBinding()).imgResult.setFeedbackForceHidden(activity.feedbackHidden);
            ((ActivityRetouchBinding)activity.getBinding()).imgResult.setCompareForceHidden(activity.feedbackHidden || isOriginal);
            ResultImageView resultView = ((ActivityRetouchBinding)activity.getBinding()).imgResult;
            RetouchOperationMeta currentMeta;
            FeedbackType rating;
            if (topEntry != null && (currentMeta = topEntry.getRetouchMeta()) != null) {
               rating = currentMeta.feedback;
            } else {
               rating = null;
            }

            // ActionSwitchMap.ordinalMap turns the rating's ordinal into a branch: 1 gives LIKED,
            // 2 DISLIKED, and -1 for no rating or any other value gives NONE.
            int feedbackIndex;
            if (rating == null) {
               feedbackIndex = -1;
            } else {
               feedbackIndex = ActionSwitchMap.ordinalMap[rating.ordinal()];
            }

            FeedbackState feedbackState;
            if (feedbackIndex != 1) {
               if (feedbackIndex != 2) {
                  feedbackState = FeedbackState.NONE;
               } else {
                  feedbackState = FeedbackState.DISLIKED;
               }
            } else {
               feedbackState = FeedbackState.LIKED;
            }

            resultView.setFeedbackState(feedbackState);
            activity.updateToolPanels(state);
            activity.updateGenerateButton();
         }
         break;
      }
      case 14: {
         RetouchResult result = (RetouchResult)o;
         // Each result type has one branch; a type outside the four known ones throws
         // NoWhenBranchMatchedException.
         if (result instanceof ClosePage) {
            if (((ClosePage)result).showError) {
               String message = activity.getString(R.string.failed);
               CommonUtils.showToast(activity, message);
            }

            activity.finish();
         } else if (result instanceof PromptRefined) {
            RetouchViewModel viewModel = activity.getViewModel();
            String refinedPrompt = ((PromptRefined)result).prompt;
            // Mask 16375 sets every bit from 0 to 13 except bit 3, so only the fourth argument,
            // the refined prompt, replaces its current value; the field is then written directly
            // because action 13 skips a non-empty or focused field.
            viewModel.mutableUiState.a(RetouchUiState.copy$default(viewModel.getState(), null, null, null, refinedPrompt, null, null, null, 0, 0, null, null, false, false, false, 16375));
            ((ActivityRetouchBinding)activity.getBinding()).promptInput.setText(refinedPrompt);
            ((ActivityRetouchBinding)activity.getBinding()).promptInput.setSelection(refinedPrompt.length());
         } else if (result instanceof PromptRefineFailed) {
            PromptRefineFailed failure = (PromptRefineFailed)result;
            int code = failure.code;
            // Code 40106 passes the detail to markSensitiveContent and shows the sensitive-word
            // dialog; any other code gets the polishing-failed toast.
            if (code == 40106) {
               activity.markSensitiveContent(failure.detail);
               Dialog dialog = AlertDialogs.showMessage(activity, R.string.msg_fail_sensitive_word, 4);
               if (dialog != null) {
                  dialog.setCanceledOnTouchOutside(true);
               }
            } else {
               String message = activity.getString(R.string.retouch_polishing_failed);
               CommonUtils.showToast(activity, message);
            }
         } else {
            if (!(result instanceof TaskFailed)) {
               throw new NoWhenBranchMatchedException();
            }

            TaskFailed failure = (TaskFailed)result;
            // A pending retake is cleared on every task failure, before the code is examined, with
            // o02z.t called once for it.
            if (activity.pendingRetake != null) {
               android.support.v4.media.session.o02z.t(null, "retake_fail");
               activity.pendingRetake = null;
            }

            int code = failure.code;
            // Code 40118 shows no message dialog; it goes to o02z.B with a reference to
            // clearFailedTaskRetry and a RetouchTask with id 6.
            if (code == 40118) {
               RetouchViewModel viewModel = activity.getViewModel();
               android.support.v4.media.session.o02z.B(activity, new ViewModelMethodRef(0, viewModel, RetouchViewModel.class, "clearFailedTaskRetry", "clearFailedTaskRetry()V", 0, 0, 7), new RetouchTask(activity, 6));
            } else {
               // Code mapping: 40106 and 7 give the sensitive-word text, 40120 the sensitive-photo
               // text, and 6, 8 and 9 the NSFW text; any other code leaves messageRes null.
               if (code != 40106) {
                  if (code != 7) {
                     if (code == 40120) {
                        messageRes = R.string.msg_fail_sensitive_photo;
                     } else if (code == 6 || code == 8 || code == 9) {
                        messageRes = R.string.mine_nsfw_faild;
                     }
                  } else {
                     messageRes = R.string.msg_fail_sensitive_word;
                  }
               } else {
                  messageRes = R.string.msg_fail_sensitive_word;
               }

               // Of the mapped codes only 40106 and 7 mark the detail as sensitive; e.g. 40120
               // shows its dialog without marking. The dialog is given a reference to
               // clearFailedTaskRetry.
               if (messageRes != null) {
                  if (code != 40106) {
                     if (code == 7) {
                        activity.markSensitiveContent(failure.detail);
                     }
                  } else {
                     activity.markSensitiveContent(failure.detail);
                  }

                  int message = messageRes;
                  RetouchViewModel viewModel = activity.getViewModel();
                  Dialog dialog = AlertDialogs.showMessageWithCallback(activity, message, new ViewModelMethodRef(0, viewModel, RetouchViewModel.class, "clearFailedTaskRetry", "clearFailedTaskRetry()V", 0, 0, 8));
                  if (dialog != null) {
                     dialog.setCanceledOnTouchOutside(true);
                  }
               } else {
                  // Every code without a mapped message, -102 included, reaches this retry dialog;
                  // other codes get the processing-failed text.
                  BooleanRef handledRef = new BooleanRef();
                  // Code -102 selects the network retry text. Both callbacks share one Ref.BooleanRef
                  // instance.
                  RetryDialogs.showRetryDialog(activity, code == -102 ? R.string.retouch_network_retry_message : R.string.msg_fail_processing, new AvatarTaskCallback(handledRef, activity, 0), new AvatarTaskCallback(handledRef, activity, 1));
               }
            }
         }
         break;
      }
      // Tool branch for any actionId outside 0 to 14: the item id is compared with each tool
      // type's name(), and the first match is run.
      default: {
         RetouchOptionItem item = (RetouchOptionItem)o;
         RetouchActivity host = this.activity;
         Iterator iterator = ((List)host.uiStateView.getValue()).iterator();
         Object candidate;

         while(true) {
            if (!iterator.hasNext()) {
               candidate = null;
               break;
            }

            candidate = iterator.next();
            if (Objects.equals(((RetouchToolItem)candidate).type.name(), item.id)) {
               break;
            }
         }

         RetouchToolItem tool = (RetouchToolItem)candidate;
         if (tool != null) {
            // Type ordinal 0 starts enhance and 1 starts remove; any other ordinal throws
            // NoWhenBranchMatchedException.
            switch(tool.type.ordinal()) {
            case 0:
               android.support.v4.media.session.o02z.t(null, "retouch_tools_enhance_click");
               host.startEnhance();
               break;
            case 1:
               android.support.v4.media.session.o02z.t(null, "retouch_tools_remove_click");
               if (host.canUseTools()) {
                  RetouchViewModel viewModel = host.getViewModel();
                  // A null current image path shows the load-failed toast and launches nothing.
                  String imagePath = viewModel.getCurrentImagePath();
                  if (imagePath == null) {
                     String message = host.getString(R.string.load_img_failed);
                     CommonUtils.showToast(host, message);
                  } else {
                     String sessionId = viewModel.getState().sessionId;
                     // The session id comes from getState(), while the request state is built from
                     // the value of uiState.p044(); a null value there skips the launch.
                     RetouchUiState current = (RetouchUiState)viewModel.uiState.p044();
                     if (current != null) {
                        RetouchState requestState = RetouchActivity.buildRequestState(current);
                        RetouchRootState rootState = new RetouchRootState(sessionId, requestState);
                        // The remove work is launched in the activity's lifecycle scope with the
                        // image path captured at click time.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(host), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshBlock(rootState, host, imagePath, null, 11));
                     }
                  }
               }
               break;
            default:
               throw new NoWhenBranchMatchedException();
            }
         }
      }
      }

      return unit;
   }
}
