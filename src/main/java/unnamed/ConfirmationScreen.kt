/*
 * Renders a bottom-sheet step where the user types a numeric confirmation code and submits it
 * through SingleCodeViewModel. ConfirmationScreen owns the code state and the focus requester,
 * starts collectors for the view model's toast and success flows, then passes the argument to
 * fetchArgument. CodeInputField writes the shared code state and SubmitButton reads it on click.
 * On each success event the screen shows a toast, emits true into resultFlow and hides the sheet.
 */
package unnamed

import android.text.TextUtils
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.evtevex.rider.ui.view.UiLoadingDots
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@Composable
internal fun ConfirmationScreen(
    viewModel: SingleCodeViewModel,
    confirmationArg: ConfirmationArg,
    sheetState: ModalBottomSheetState,
    resultFlow: MutableSharedFlow<Boolean>
) {
    // Shared between the field, which attaches it, and the effects that request focus on start and
    // after each success.
    val focusRequester = remember { FocusRequester() }
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // rememberSaveable keeps the typed digits across configuration changes; the field writes this
    // same MutableState and the button reads it.
    val code = rememberSaveable { mutableStateOf("") }
    // Values from isButtonEnabled drive the error label under the field; until the first value
    // arrives, false keeps the label hidden.
    val isError by viewModel.isButtonEnabled.collectAsState(initial = false)
    // Keyed on viewModel, so this block runs once per view model instance, after the first
    // composition, when the field below already carries focusRequester as requestFocus needs.
    LaunchedEffect(viewModel) {
        focusRequester.requestFocus()
        // The collectors run in the composition's scope, not the effect's, so they outlive a
        // restart of this effect and stop only when the screen leaves composition.
        coroutineScope.launch {
            viewModel.errors.collect { baseState ->
                if (baseState is ToastState.ShowToast) {
                    // isError picks the gravity-based toast; otherwise a plain resource toast
                    // shows the same text.
                    if (baseState.isError) {
                        ToastFactory.makeToastWithGravity(context, baseState.textId, 0)
                            .show()
                    } else {
                        ToastFactory.makeToastFromResource(context, baseState.textId, 0).show()
                    }
                }
            }
        }
        coroutineScope.launch {
            // Each emission counts as a completed confirmation: success toast, true sent to the
            // caller, then the sheet is hidden.
            viewModel.loadingEvents.collect {
                focusRequester.requestFocus()
                ToastFactory.makeToastFromResource(context, R.string.confirmation_success, 0).show()
                resultFlow.emit(true)
                sheetState.hide()
            }
        }
        // Called after both collectors are launched, so the view model gets its argument once the
        // screen is set up to react to its flows.
        viewModel.fetchArgument(confirmationArg)
    }
    val isLoading by viewModel.isLoading.collectAsState(initial = false)
    Column(verticalArrangement = Arrangement.Top) {
        CodeInputField(code, isError, focusRequester)
        SubmitButton(viewModel, isLoading, code)
    }
}

@Composable
internal fun SubmitButton(
    viewModel: SingleCodeViewModel,
    isLoading: Boolean,
    code: MutableState<String>
) {
    // Animates between coral and gray whenever isLoading flips, instead of switching colour in one
    // frame.
    val backgroundColor by animateColorAsState(
        colorResource(id = if (!isLoading) R.color.coral_main else R.color.gray)
    )
    AppButton.Button(
        {
            // while loading, animated dots replace the button label
            if (isLoading) {
                // The factory runs once when the view is created, so the dot settings are applied
                // only then; sizes are converted from dp to pixels and truncated by toInt.
                AndroidView(factory = {
                    UiLoadingDots(it).apply {
                        setAutoPlay(true)
                        setDotsColorRes(R.color.dots)
                        setDotsSize(DimensionUtils.dpToPx(it, 6f).toInt())
                        setDotsSpace(DimensionUtils.dpToPx(it, 8f).toInt())
                        setJumpDuraiton(300)
                        setJumpHeight(DimensionUtils.dpToPx(it, 8f).toInt())
                        setLoopDuration(900)
                    }
                })

            } else {
                Text(
                    text = stringResource(id = R.string.confirmation_send),
                    color = Color.White,
                    style = LocalAppTypography.current.button
                )
            }
        },
        backgroundColor,
        Modifier.padding(top = 72.dp, bottom = 16.dp),
        { viewModel.sendCode(code.value) }
    )
}

@OptIn(ExperimentalComposeUiApi::class, ExperimentalMaterialApi::class)
@Composable
internal fun CodeInputField(code: MutableState<String>, isError: Boolean, focusRequester: FocusRequester) {
    // May be null, in which case the Done action hides nothing.
    val keyboardController = LocalSoftwareKeyboardController.current
    Column {
        Text(
            text = stringResource(id = R.string.confirmation_code_title),
            modifier = Modifier.padding(top = 20.dp, bottom = 8.dp),
            color = Color.White,
            style = LocalAppTypography.current.title
        )
        // Edits are kept only when the new text has at most six characters and all are digits:
        // "123" passes, while "12a" or "1234567" are dropped and the field keeps its previous
        // value. An empty string passes the digit check, so clearing works. The indicator colours
        // equal the background, so no underline shows.
        BasicTextField(
            modifier = Modifier.focusRequester(focusRequester),
            value = code.value,
            keyboardOptions = KeyboardOptions(
                autoCorrect = false,
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
            textStyle = defaultTextStyle.copy(color = Color.White),
            // the cursor is drawn only between 25% and 80% of the line height
            cursorBrush = Brush.verticalGradient(
                0.0f to Color.Transparent,
                0.25f to Color.Transparent,
                0.25f to colorResource(id = R.color.coral_main),
                0.8f to colorResource(id = R.color.coral_main),
                0.8f to Color.Transparent,
                1.0f to Color.Transparent
            ),
            onValueChange = {
                if (it.length <= 6 && TextUtils.isDigitsOnly(it))
                    code.value = it
            },
            singleLine = true,
            maxLines = 1,
            decorationBox = { innerTextField ->
                TextFieldDefaults.TextFieldDecorationBox(
                    value = code.value,
                    innerTextField = innerTextField,
                    enabled = true,
                    singleLine = true,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = remember { MutableInteractionSource() },
                    placeholder = { Text(text = stringResource(id = R.string.confirmation_code_hint)) },
                    contentPadding = PaddingValues(start = 0.dp),
                    colors = TextFieldDefaults.textFieldColors(
                        textColor = Color.White,
                        backgroundColor = Color(attrColor(R.attr.inputBackgroundColor)),
                        cursorColor = colorResource(id = R.color.coral_main),
                        placeholderColor = colorResource(id = R.color.placeholder),
                        focusedIndicatorColor = Color(attrColor(R.attr.inputBackgroundColor)),
                        unfocusedIndicatorColor = Color(attrColor(R.attr.inputBackgroundColor))
                    )
                )
            }
        )
        AnimatedVisibility(visible = isError) {
            Text(text = stringResource(id = R.string.confirmation_code_error))
        }
    }
}

/**
 * At 48sp, a letterSpacing of 0.1em adds about 4.8sp between digits, and the 40sp line height is
 * smaller than the font size.
 */
internal val defaultTextStyle = TextStyle(
    fontSize = 48.sp,
    fontFamily = FontFamily.Default,
    fontWeight = FontWeight(700),
    lineHeight = 40.sp,
    letterSpacing = 0.1.em,
)
