/*
 * Composable text field over a plain String. TextField resolves omitted arguments to defaults,
 * keeps a TextState2 state and a String state that are created only when the composer yields
 * Composer.Companion.a(), and hands everything to TextFieldCore. changeFunction is called only
 * when a new value's text differs from the stored String, so updates that leave the text the same
 * never reach the caller. After each pass, a restart block is registered that calls TextField
 * again with the resolved arguments.
 */
package unnamed;

public final class TextFieldKt {

	/**
	 * Bit 1 << i of omissionText marks argument i as omitted. selection carries three-bit slots
	 * for the first ten arguments, and composer carries them for the last five.
	 */
	public static final void TextField(
		String str,
		Function1<? super String, Unit> changeFunction,
		Modifier2 consumeEq2,
		boolean visibleHide,
		boolean forceRtl,
		TextStyle2 actionFeedbackInfo,
		KeyboardOptions cachedThread,
		DialogCallbacks dragScale,
		boolean append,
		int presentSize,
		VisualTransformation navItemWrapper2,
		Function1<? super TextLayoutResult, Unit> inputValue,
		InteractionState mutableState,
		Brush interactionSource,
		FourArgFunction<? super Function2<? super Composer, ? super Integer, Unit>, ? super Composer, ? super Integer, Unit> interactionSourceParceler,
		Composer paddingMask,
		int selection,
		int composer,
		int omissionText
	) {
		DialogCallbacks vector;
		boolean visible;
		int flags;
		int lineLimit;
		Intrinsics.checkNotNullParameter(str, "value");
		Intrinsics.checkNotNullParameter(changeFunction, "onValueChange");
		// The Composer returned by p is the one used for every later call in this method.
		Composer sptService5 = paddingMask.p(-454732590);
		// Each argument gets a three-bit "changed" slot; default arguments are marked as static.
		if ((omissionText & 1) != 0) {
			flags = selection | 6;
		} else if (((selection & 14) == 0)) {
			// When the caller left str's slot (mask 14) at zero, it is filled from O(str): 4 if
			// true, 2 if false. Each later block does the same, with masks and values shifted left
			// three bits per argument. For example, consumeEq2 uses 896, 256 and 128.
			flags = selection | (((sptService5.O(str)) ? 4 : 2));
		} else {
			flags = selection;
		}
		if ((omissionText & 2) != 0) {
			flags |= 48;
		} else if (((selection & 112) == 0)) {
			flags |= ((sptService5.O(changeFunction)) ? 32 : 16);
		}
		if ((omissionText & 4) != 0) {
			flags |= 384;
		} else if (((selection & 896) == 0)) {
			flags |= (((sptService5.O(consumeEq2)) ? 256 : 128));
		}
		if ((omissionText & 8) != 0) {
			flags |= 3072;
		} else if (((selection & 7168) == 0)) {
			// Boolean arguments are checked through c and the int through i instead of O, but the
			// slot values follow the same pattern.
			flags |= (((sptService5.c(visibleHide)) ? 2048 : 1024));
		}
		if ((omissionText & 16) != 0) {
			flags |= 24576;
		} else if ((57344 & selection) == 0) {
			flags |= (((sptService5.c(forceRtl)) ? 16384 : 8192));
		}
		if ((omissionText & 32) != 0) {
			flags |= 196608;
		} else if ((458752 & selection) == 0) {
			flags |= (((sptService5.O(actionFeedbackInfo)) ? 131072 : 65536));
		}
		if ((omissionText & 64) != 0) {
			flags |= 1572864;
		} else if ((3670016 & selection) == 0) {
			flags |= (((sptService5.O(cachedThread)) ? 1048576 : 524288));
		}
		if ((omissionText & 128) != 0) {
			flags |= 12582912;
		} else if ((29360128 & selection) == 0) {
			flags |= (((sptService5.O(dragScale)) ? 8388608 : 4194304));
		}
		if ((omissionText & 256) != 0) {
			flags |= 100663296;
		} else if ((234881024 & selection) == 0) {
			flags |= (((sptService5.c(append)) ? 67108864 : 33554432));
		}
		if ((omissionText & 512) != 0) {
			flags |= 805306368;
		} else if ((selection & 1879048192) == 0) {
			flags |= (((sptService5.i(presentSize)) ? 536870912 : 268435456));
		}
		int finalFlags = flags;
		// The last five arguments take their slots from composer, with masks starting again at 14.
		int highFlags = composer;
		if ((omissionText & 1024) != 0) {
			highFlags |= 6;
		} else if (((composer & 14) == 0)) {
			highFlags |= (((sptService5.O(navItemWrapper2)) ? 4 : 2));
		}
		if ((omissionText & 2048) != 0) {
			highFlags |= 48;
		} else if (((composer & 112) == 0)) {
			highFlags |= (((sptService5.O(inputValue)) ? 32 : 16));
		}
		if ((omissionText & 4096) != 0) {
			highFlags |= 384;
		} else if (((composer & 896) == 0)) {
			highFlags |= (((sptService5.O(mutableState)) ? 256 : 128));
		}
		if (((composer & 7168) == 0)) {
			// cursorBrush has no fixed value for an omitted argument; it gets 1024 unless O
			// returns true for a supplied brush.
			if ((omissionText & 8192) != 0 || !((sptService5.O(interactionSource)))) {
				highFlags |= 1024;
			} else {
				highFlags |= 2048;
			}
		}
		if ((omissionText & 16384) != 0) {
			highFlags |= 24576;
		} else if (((composer & 57344) == 0)) {
			highFlags |= ((!((sptService5.O(interactionSourceParceler)))) ? 8192 : 16384);
		}
		// Nothing changed and the composer may skip: reuse the previous composition.
		if (((finalFlags & 1533916891) == 306783378) && (((highFlags & 46811) == 9362) && (sptService5.s()))) {
			// On the skip path no defaults are resolved, so vector, visible and lineLimit take the
			// arguments as passed, and the restart block reuses them.
			sptService5.A();
			vector = dragScale;
			visible = visibleHide;
			lineLimit = presentSize;
		} else {
			sptService5.o();
			// The restart block passes selection | 1. On a restart, defaults are therefore applied
			// only when E() returns true; otherwise the branch below keeps the arguments captured
			// on the earlier pass.
			if ((selection & 1) == 0 || (sptService5.E())) {
				if (((omissionText & 4)) != 0) {
					consumeEq2 = Modifier2.Companion;
				}
				if (((omissionText & 8)) != 0) {
					visibleHide = true;
				}
				if (((omissionText & 16)) != 0) {
					forceRtl = false;
				}
				if (((omissionText & 32)) != 0) {
					actionFeedbackInfo = TextStyle2.Companion.getDefault();
				}
				if (((omissionText & 64)) != 0) {
					cachedThread = KeyboardOptions.Companion.getDefault();
				}
				if (((omissionText & 128)) != 0) {
					dragScale = DialogCallbacks.Companion.getDefault();
				}
				if (((omissionText & 256)) != 0) {
					append = false;
				}
				if (((omissionText & 512)) != 0) {
					// Default line limit; single-line mode below overrides it with 1.
					presentSize = Integer.MAX_VALUE;
				}
				if (((omissionText & 1024)) != 0) {
					navItemWrapper2 = VisualTransformation.Companion.c();
				}
				if (((omissionText & 2048)) != 0) {
					inputValue = NoOpEventHandler.INSTANCE;
				}
				if (((omissionText & 4096)) != 0) {
					// The default interaction state is made only when f() yields
					// Composer.Companion.a() and is then passed to G. Otherwise the object f()
					// returns is used.
					sptService5.e(-492369756);
					Object rememberedSource = sptService5.f();
					if (rememberedSource == Composer.Companion.a()) {
						rememberedSource = InteractionStateFactory.create();
						sptService5.G(rememberedSource);
					}
					sptService5.K();
					mutableState = (InteractionState) rememberedSource;
				}
				if (((omissionText & 8192)) != 0) {
					interactionSource = new SolidColorBrush(Color2.Companion.defaultColor(), null);
					// -7169 is ~7168, which clears cursorBrush's slot in highFlags once a default
					// brush has been built.
					highFlags &= -7169;
				}
				if (((omissionText & 16384)) != 0) {
					interactionSourceParceler = TextFieldSingletons.INSTANCE.getDefaultDecorationBox();
				}
				vector = dragScale;
				visible = visibleHide;
				lineLimit = presentSize;
			} else {
				sptService5.A();
				if (((omissionText & 8192)) != 0) {
					highFlags &= -7169;
				}
				vector = dragScale;
				visible = visibleHide;
				lineLimit = presentSize;
			}
			sptService5.N();
			// The TextState2 state is built from str only when f() yields a(). On later passes the
			// existing state object is kept.
			sptService5.e(-492369756);
			Object rememberedState = sptService5.f();
			if (rememberedState == Composer.Companion.a()) {
				TextState2 initialValue = new TextState2(str, 0L, null, 6, null);
				rememberedState = FlowBuildersKt.mutableStateOf(initialValue, null, 2, null);
				sptService5.G(rememberedState);
			}
			sptService5.K();
			MutableState2 textFieldValueState = (MutableState2) rememberedState;
			TextState2 currentValue = getTextFieldValue(textFieldValueState);
			// Built on every pass from the stored state and the current str.
			TextState2 textFieldValue = TextState2.copyWithDefaults(currentValue, str, 0L, null, 6, null);
			sptService5.e(1157296644);
			boolean objChanged = sptService5.O(str);
			Object rememberedText = sptService5.f();
			// The String state is recreated whenever O(str) is true or nothing is stored yet. This
			// state is what the listener compares new text against.
			if (objChanged || (rememberedText == Composer.Companion.a())) {
				rememberedText = FlowBuildersKt.mutableStateOf(str, null, 2, null);
				sptService5.G(rememberedText);
			}
			sptService5.K();
			MutableState2 text3Clock = (MutableState2) rememberedText;
			ImeOptions defaultImeOption = cachedThread.toImeOptions(append);
			// When append is true, the line limit becomes 1 and soft wrap is off. For example,
			// append = true with presentSize = 5 gives effectiveMaxLines 1 and softWrap false.
			int effectiveMaxLines = append ? 1 : presentSize;
			boolean softWrap = !append;
			sptService5.e(1618982084);
			// Non-short-circuit | makes sure O is called for all three objects on every pass; ||
			// could skip the later calls.
			boolean objChanged2 = sptService5.O(textFieldValueState) | (sptService5.O(text3Clock)) | sptService5.O(changeFunction);
			Object rememberedListener = sptService5.f();
			if (objChanged2 || (rememberedListener == Composer.Companion.a())) {
				// Listener handed to TextFieldCore. It stores every new TextState2, then updates
				// the String state and calls changeFunction only if the text changed.
				final class TextFieldValueChangeListener extends LambdaBase implements Function1 {
					public TextFieldValueChangeListener() {
						super(1);
					}

					@Override
					public Object invoke(Object p1) {
						invoke((TextState2) p1);
						return Unit.INSTANCE;
					}

					public final void invoke(TextState2 textFieldValue) {
						Intrinsics.checkNotNullParameter(textFieldValue, "newTextFieldValueState");
						TextFieldKt.updateTextFieldValue(textFieldValueState, textFieldValue);
						// The old text must be read before writeText overwrites it. Swapping the
						// two lines would make hasContentChanged always false.
						boolean hasContentChanged = !Intrinsics.areEqual(TextFieldKt.readText(text3Clock), textFieldValue.getText());
						TextFieldKt.writeText(text3Clock, textFieldValue.getText());
						if (hasContentChanged) {
							changeFunction.invoke(textFieldValue.getText());
						}
					}
				}
				rememberedListener = new TextFieldValueChangeListener();
				sptService5.G(rememberedListener);
			}
			sptService5.K();
			Function1 value = (Function1) rememberedListener;
			// These shifts move each slot to its argument's position in TextFieldCore. For
			// example, navItemWrapper2's slot 14 in highFlags becomes 57344 after << 12, which is
			// position 4, where TextFieldCore takes the visual transformation. Likewise,
			// dragScale's slot 29360128 becomes 112 after >> 18, which is position 11 in the
			// second mask.
			int shiftedHigh = highFlags << 12;
			int shiftedBy3 = finalFlags >> 3;
			int shiftedBy6 = finalFlags >> 6;
			// The "changed" slots are repacked to match the parameter order of TextFieldCore.
			TextFieldCoreKt.TextFieldCore(
				textFieldValue,
				value,
				consumeEq2,
				actionFeedbackInfo,
				navItemWrapper2,
				inputValue,
				mutableState,
				interactionSource,
				softWrap,
				effectiveMaxLines,
				defaultImeOption,
				vector,
				visible,
				forceRtl,
				interactionSourceParceler,
				sptService5,
				finalFlags & 896 | shiftedBy6 & 7168 | shiftedHigh & 57344 | shiftedHigh & 458752 | shiftedHigh & 3670016 | shiftedHigh & 29360128,
				shiftedBy3 & 7168 | (finalFlags >> 18 & 112 | shiftedBy3 & 896) | highFlags & 57344,
				0
			);
		}
		// When x() returns null, no restart block is registered.
		ComposableHost updateScope = sptService5.x();
		if (updateScope != null) {
			Modifier2 innerModifier = consumeEq2;
			boolean visibleCopy = visible;
			boolean forceRtlCopy = forceRtl;
			TextStyle2 textStyle = actionFeedbackInfo;
			KeyboardOptions keyboardOptions = cachedThread;
			DialogCallbacks keyboardActionHandler = vector;
			boolean singleLine = append;
			// lineLimit is the limit before the single-line override, so a restart recomputes
			// effectiveMaxLines itself.
			int maxLines = lineLimit;
			VisualTransformation filterWrapper = navItemWrapper2;
			Function1 onTextLayout = inputValue;
			InteractionState interactionState = mutableState;
			Brush cursorBrush = interactionSource;
			FourArgFunction decorationBox = interactionSourceParceler;
			final class TextFieldRecompose extends LambdaBase implements Function2 {
				public TextFieldRecompose() {
					super(2);
				}

				@Override
				public Object invoke(Object p1, Object p2) {
					invoke((Composer) p1, ((Number) p2).intValue());
					return Unit.INSTANCE;
				}

				public final void invoke(Composer restartComposer, int changed) {
					// selection | 1 sets the bit that the default-resolution check tests. The
					// captured values already have their defaults filled in.
					TextFieldKt.TextField(str, changeFunction, innerModifier, visibleCopy, forceRtlCopy, textStyle, keyboardOptions, keyboardActionHandler, singleLine, maxLines, filterWrapper, onTextLayout, interactionState, cursorBrush, decorationBox, restartComposer, selection | 1, composer, omissionText);
				}
			}
			Function2 block = new TextFieldRecompose();
			updateScope.setContent((Function2<? super Composer, ? super Integer, Unit>) block);
		}
	}

	/**
	 * Plain accessors over MutableState2 values. The listener reaches them through
	 * updateTextFieldValue, readText and writeText, which only delegate.
	 */
	public static final TextState2 getTextFieldValue(MutableState2<TextState2> state) {
		return state.getValue();
	}

	public static final void setTextFieldValue(MutableState2<TextState2> state, TextState2 value) {
		state.setValue(value);
	}

	public static final String getText(MutableState2<String> state) {
		return (String) state.getValue();
	}

	public static final void setText(MutableState2<String> state, String value) {
		state.setValue(value);
	}

	public static final void updateTextFieldValue(MutableState2 state, TextState2 value) {
		setTextFieldValue(state, value);
	}

	public static final String readText(MutableState2 state) {
		return getText(state);
	}

	public static final void writeText(MutableState2 state, String value) {
		setText(state, value);
	}

}
