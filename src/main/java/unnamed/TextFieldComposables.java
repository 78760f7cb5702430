/*
 * Builds a filled text field's decoration and supplies its default colors and paddings.
 * DecorateTextField stores a 3-bit change code per argument in the dirty ints and may skip all
 * work when every code matches the unchanged pattern. Otherwise it fills omitted arguments with
 * defaults and passes everything, with the codes moved to the callee's positions, to
 * TextFieldDecoration.a. textFieldColors resolves 21 colors, taking theme values where its
 * defaults bits ask for them, and the two padding helpers fill omitted sides from mask bits. A
 * recompose lambda registered at the end reruns DecorateTextField with the values it resolved.
 */
package unnamed;

public final class TextFieldComposables {

    public static final TextFieldComposables instance = new TextFieldComposables();

    public static final float MinHeight = DpUnits.n(56);
    public static final float MinWidth = DpUnits.n(280);
    public static final float UnfocusedBorderWidth = DpUnits.n(1);
    public static final float FocusedBorderWidth = DpUnits.n(2);

    /**
     * Mask bits 1, 2, 4 and 8 replace start, second, third and fourth with defaults:
     * TextFieldDecoration.f() for the first two and ComposeDimens.h() and i() for the last two.
     * For example, mask 15 replaces all four.
     */
    public static PaddingValues paddingAbsoluteDefault(TextFieldComposables textFieldComposables, float start, float second, float third, float fourth, int mask, Object marker) {
        return textFieldComposables.paddingAbsolute((mask & 1) != 0 ? TextFieldDecoration.f() : start,
                (mask & 2) != 0 ? TextFieldDecoration.f() : second, (mask & 4) != 0 ? ComposeDimens.h() : third,
                (mask & 8) != 0 ? ComposeDimens.i() : fourth);
    }

    /**
     * Same mask scheme as paddingAbsoluteDefault, but every defaulted side takes
     * TextFieldDecoration.f().
     */
    public static PaddingValues paddingValuesDefault(TextFieldComposables textFieldComposables, float start, float second, float third, float fourth, int mask, Object marker) {
        return textFieldComposables.paddingValues((mask & 1) != 0 ? TextFieldDecoration.f() : start,
                (mask & 2) != 0 ? TextFieldDecoration.f() : second, (mask & 4) != 0 ? TextFieldDecoration.f() : third,
                (mask & 8) != 0 ? TextFieldDecoration.f() : fourth);
    }

    /**
     * changed and changed1 carry caller-supplied 3-bit codes, one field per parameter starting at
     * bit 1; defaults has one bit per omitted parameter, in parameter order, from value (bit 0) to
     * the receiver (0x2000).
     */
    public final void DecorateTextField(String value, Function2<? super Composer, ? super Integer, Unit> innerTextField,
            boolean primaryFlag, boolean secondaryFlag, VisualTransformation visualTransformation,
            MutableInteractionSource interactionSource, boolean optionalFlag,
            Function2<? super Composer, ? super Integer, Unit> firstSlot,
            Function2<? super Composer, ? super Integer, Unit> secondSlot,
            Function2<? super Composer, ? super Integer, Unit> thirdSlot,
            Function2<? super Composer, ? super Integer, Unit> fourthSlot, TextFieldColors colors,
            PaddingValues contentPadding, Composer composer, int changed, int changed1, int defaults) {
        int dirty = changed;
        int dirty1 = changed1;
        Intrinsics.f(value, "value");
        Intrinsics.f(innerTextField, "innerTextField");
        Intrinsics.f(visualTransformation, "visualTransformation");
        Intrinsics.f(interactionSource, "interactionSource");
        Composer restarted = composer.p(1171040065);
        // For each parameter, a set defaults bit writes 6 into its field. Otherwise, if the caller
        // left the field at 0, the result of restarted.O (or restarted.c for booleans) picks the
        // higher or the lower code, here 4 or 2; a nonzero caller field is kept.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restarted.O(value) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restarted.O(innerTextField) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restarted.c(primaryFlag) ? 256 : 128;
        }
        int unchangedBit = 1024;
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restarted.c(secondaryFlag) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= restarted.O(visualTransformation) ? 16384 : 8192;
        }
        int interactionBits;
        if ((defaults & 0x20) != 0) {
            interactionBits = 196608;
            dirty |= interactionBits;
        } else if ((changed & 0x70000) == 0) {
            interactionBits = restarted.O(interactionSource) ? 131072 : 65536;
            dirty |= interactionBits;
        }
        int optionalFlagDefault = defaults & 0x40;
        if (optionalFlagDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= restarted.c(optionalFlag) ? 1048576 : 524288;
        }
        int firstSlotDefault = defaults & 0x80;
        if (firstSlotDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= restarted.O(firstSlot) ? 8388608 : 4194304;
        }
        int secondSlotDefault = defaults & 0x100;
        Function2 resolvedSecondSlot;
        if (secondSlotDefault != 0) {
            dirty |= 0x6000000;
            resolvedSecondSlot = secondSlot;
        } else {
            resolvedSecondSlot = secondSlot;
            if ((changed & 0xe000000) == 0) {
                dirty |= restarted.O(secondSlot) ? 67108864 : 33554432;
            }
        }
        int thirdSlotDefault = defaults & 0x200;
        if (thirdSlotDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= restarted.O(thirdSlot) ? 536870912 : 268435456;
        }
        // Fields beyond the tenth parameter continue in dirty1 from bit 1: fourthSlot 0xe, colors
        // 0x70, contentPadding 0x380, the receiver 0x1c00.
        int fourthSlotDefault = defaults & 0x400;
        if (fourthSlotDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirty1 = changed1 | (restarted.O(fourthSlot) ? 4 : 2);
        }
        // Colors and contentPadding never get code 6; when defaulted they record the lower code 16
        // or 128, and the default branch later zeroes that field.
        if ((changed1 & 0x70) == 0) {
            dirty1 |= (defaults & 0x800) == 0 && restarted.O(colors) ? 32 : 16;
        }
        int dirty2 = (changed1 & 0x380) == 0
                ? dirty1 | ((defaults & 0x1000) == 0 && restarted.O(contentPadding) ? 256 : 128)
                : dirty1;
        if ((defaults & 0x2000) != 0) {
            dirty2 |= 0xc00;
        } else if ((changed1 & 0x1c00) == 0) {
            dirty2 |= restarted.O(this) ? 2048 : unchangedBit;
        }
        Function2 resolvedFirstSlot;
        Function2 resolvedThirdSlot;
        Function2 resolvedFourthSlot;
        TextFieldColors resolvedColors;
        PaddingValues resolvedPadding;
        // Skip test: in each 3-bit field the mask keeps the low and high bits and drops the middle
        // one, and it keeps bit 0. 306783378 is the sum of every field's lower code (2 + 16 + ...
        // + 268435456), and 1170 = 2 + 16 + 128 + 1024. A defaulted 6 masks to the lower code and
        // still matches, a code of 4 masks to 0 and fails, and a set bit 0 fails; restarted.s()
        // must also be true.
        if ((dirty & 0x5b6db6db) == 306783378 && (dirty2 & 0x16db) == 1170 && restarted.s()) {
            restarted.A();
            resolvedFirstSlot = firstSlot;
            resolvedThirdSlot = thirdSlot;
            resolvedFourthSlot = fourthSlot;
            resolvedColors = colors;
            resolvedPadding = contentPadding;
        } else {
            restarted.o();
            // With bit 0 of changed set and restarted.E() false, the incoming values are kept as
            // they are; the fields for defaulted colors or padding are still zeroed, as in the
            // other branch.
            if ((changed & 1) != 0 && !restarted.E()) {
                restarted.A();
                if ((defaults & 0x800) != 0) {
                    dirty2 &= ~0x70;
                }
                if ((defaults & 0x1000) != 0) {
                    dirty2 &= ~0x380;
                }
                resolvedFirstSlot = firstSlot;
                resolvedThirdSlot = thirdSlot;
                resolvedFourthSlot = fourthSlot;
                resolvedColors = colors;
                resolvedPadding = contentPadding;
            } else {
                // Default values: optionalFlag becomes false, each omitted slot becomes null,
                // colors come from textFieldColors, and padding depends on whether firstSlot is
                // null.
                if (optionalFlagDefault != 0) {
                    optionalFlag = false;
                }
                resolvedFourthSlot = null;
                if (firstSlotDefault != 0) {
                    resolvedFirstSlot = null;
                } else {
                    resolvedFirstSlot = firstSlot;
                }
                if (secondSlotDefault != 0) {
                    resolvedSecondSlot = null;
                }
                if (thirdSlotDefault != 0) {
                    resolvedThirdSlot = null;
                } else {
                    resolvedThirdSlot = thirdSlot;
                }
                if (fourthSlotDefault == 0) {
                    resolvedFourthSlot = fourthSlot;
                }
                if ((defaults & 0x800) != 0) {
                    // 2097151 is 2^21 - 1, one defaults bit for each of the 21 color parameters,
                    // so every color comes from its default; dirty2 >> 6 & 0x70 moves the
                    // receiver's field from bits 10-12 to bits 4-6.
                    resolvedColors = textFieldColors(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                            0L, 0L, 0L, 0L, 0L, restarted, 0, 0, dirty2 >> 6 & 0x70, 2097151);
                    dirty2 &= ~0x70;
                } else {
                    resolvedColors = colors;
                }
                if ((defaults & 0x1000) != 0) {
                    // Without a firstSlot all four sides are TextFieldDecoration.f(); with one,
                    // paddingAbsoluteDefault uses ComposeDimens values for the third and fourth
                    // sides.
                    resolvedPadding = resolvedFirstSlot == null
                            ? paddingValuesDefault(this, 0.0F, 0.0F, 0.0F, 0.0F, 15, null)
                            : paddingAbsoluteDefault(this, 0.0F, 0.0F, 0.0F, 0.0F, 15, null);
                    dirty2 &= ~0x380;
                } else {
                    resolvedPadding = contentPadding;
                }
            }
            restarted.N();
            TextFieldStyle style = TextFieldStyle.Filled;
            int shiftedLeft = dirty << 3;
            int shiftedRight = dirty >> 9;
            // The callee takes style first, so the codes are moved to its parameter order. style
            // gets the fixed code 6, value and innerTextField move up one field, and
            // visualTransformation, firstSlot, secondSlot and thirdSlot land in fields 3 to 6.
            // fourthSlot comes from dirty2, and secondaryFlag fills field 8 and primaryFlag field
            // 9, matching their swapped argument order. The second int carries optionalFlag,
            // interactionSource, contentPadding and colors in fields 0 to 3.
            TextFieldDecoration.a(style, value, innerTextField, visualTransformation, resolvedFirstSlot,
                    resolvedSecondSlot, resolvedThirdSlot, resolvedFourthSlot, secondaryFlag, primaryFlag, optionalFlag,
                    interactionSource, resolvedPadding, resolvedColors, null, restarted,
                    shiftedLeft & 0x380 | (shiftedLeft & 0x70 | 6) | dirty >> 3 & 0x1c00 | shiftedRight & 0xe000
                    | shiftedRight & 0x70000 | shiftedRight & 0x380000 | dirty2 << 21 & 0x1c00000
                    | 0xe000000 & dirty << 15 | 0x70000000 & dirty << 21,
                    dirty >> 18 & 0xe | dirty >> 12 & 0x70 | dirty2 & 0x380 | dirty2 << 6 & 0x1c00, 16384);
        }
        // The resolved values, not the raw arguments, are captured, so a rerun sees the defaults
        // already chosen while defaults itself is passed unchanged.
        ScopeUpdateScope updateScope = restarted.x();
        if (updateScope != null) {
            boolean finalOptionalFlag = optionalFlag;
            Function2 finalFirstSlot = resolvedFirstSlot;
            Function2 finalSecondSlot = resolvedSecondSlot;
            Function2 finalThirdSlot = resolvedThirdSlot;
            Function2 finalFourthSlot = resolvedFourthSlot;
            TextFieldColors finalColors = resolvedColors;
            PaddingValues finalPadding = resolvedPadding;
            // Re-runs this composable when its scope is invalidated.
            final class Recompose extends LambdaBase implements Function2 {
                public Recompose() {
                    super(2);
                }

                /**
                 * changed | 1 sets bit 0, which fails the skip test and, while restarted.E() is
                 * false, selects the branch that reuses the passed values.
                 */
                public final void renderContent(Composer composer2, int changedFlags) {
                    TextFieldComposables.this.DecorateTextField(value, innerTextField, primaryFlag, secondaryFlag,
                            visualTransformation, interactionSource, finalOptionalFlag, finalFirstSlot,
                            finalSecondSlot, finalThirdSlot, finalFourthSlot, finalColors, finalPadding, composer2,
                            changed | 1, changed1, defaults);
                }

                @Override
                public Object d0(Object composer2, Object obj2) {
                    renderContent((Composer) composer2, ((Number) obj2).intValue());
                    return Unit.a;
                }
            }
            updateScope.a(new Recompose());
        }
    }

    /**
     * Bit n of defaults, counted in parameter order from contentColor (bit 0) to disabledHintColor
     * (bit 20), replaces that color with a default. Defaults come from composition values or the
     * theme's provideColors, through ColorExt.k with fixed alphas (0.12 for background, 0.42 for
     * line, 0.54 for icons) or ContentAlphas levels. Each disabled color is derived after its base
     * has been resolved, so a defaulted base feeds into a defaulted disabled variant.
     */
    public final TextFieldColors textFieldColors(long contentColor, long disabledContentColor, long backgroundTint,
            long accentColor, long alertColor, long accentEmphasisColor, long lineColor, long disabledLineColor,
            long alertLineColor, long startIconColor, long disabledStartIconColor, long activeStartIconColor,
            long endIconColor, long disabledEndIconColor, long alertEndIconColor, long accentLabelColor,
            long labelColor, long disabledLabelColor, long alertLabelColor, long hintColor, long disabledHintColor,
            Composer composer, int changed, int changed1, int changed2, int defaults) {
        composer.e(231892599);
        if ((defaults & 1) != 0) {
            contentColor = ColorExt.k(composer.z(ContentColorLocal.a()).u(),
                    ((Number) composer.z(ContentAlphaLocal.a())).floatValue(), 0.0f, 0.0f, 0.0f, 14, null);
        }
        long disabledContent = (defaults & 2) != 0
                ? ColorExt.k(contentColor, ContentAlphas.INSTANCE.disabledAlpha(composer, 6), 0.0f, 0.0f, 0.0f, 14, null)
                : disabledContentColor;
        long background = (defaults & 4) != 0
                ? ColorExt.k(ComposeThemeDefaults.INSTANCE.provideColors(composer, 6).i(), 0.12f, 0.0f, 0.0f, 0.0f, 14, null)
                : backgroundTint;
        long accent = (defaults & 8) != 0 ? ComposeThemeDefaults.INSTANCE.provideColors(composer, 6).j() : accentColor;
        long alert = (defaults & 0x10) != 0 ? ComposeThemeDefaults.INSTANCE.provideColors(composer, 6).d() : alertColor;
        long accentEmphasis = (defaults & 0x20) != 0
                ? ColorExt.k(ComposeThemeDefaults.INSTANCE.provideColors(composer, 6).j(),
                        ContentAlphas.INSTANCE.mediumEmphasisAlpha(composer, 6), 0.0f, 0.0f, 0.0f, 14, null)
                : accentEmphasisColor;
        if ((defaults & 0x40) != 0) {
            lineColor = ColorExt.k(ComposeThemeDefaults.INSTANCE.provideColors(composer, 6).i(), 0.42f, 0.0f, 0.0f, 0.0f, 14, null);
        }
        long disabledLine = (defaults & 0x80) != 0
                ? ColorExt.k(lineColor, ContentAlphas.INSTANCE.disabledAlpha(composer, 6), 0.0f, 0.0f, 0.0f, 14, null)
                : disabledLineColor;
        long alertLine = (defaults & 0x100) != 0 ? ComposeThemeDefaults.INSTANCE.provideColors(composer, 6).d() : alertLineColor;
        if ((defaults & 0x200) != 0) {
            startIconColor = ColorExt.k(ComposeThemeDefaults.INSTANCE.provideColors(composer, 6).i(), 0.54f, 0.0f, 0.0f, 0.0f, 14, null);
        }
        long disabledStartIcon = (defaults & 0x400) != 0
                ? ColorExt.k(startIconColor, ContentAlphas.INSTANCE.disabledAlpha(composer, 6), 0.0f, 0.0f, 0.0f, 14, null)
                : disabledStartIconColor;
        // A defaulted activeStartIcon is the resolved startIconColor itself, with no alpha
        // applied.
        long activeStartIcon = (defaults & 0x800) != 0 ? startIconColor : activeStartIconColor;
        if ((defaults & 0x1000) != 0) {
            endIconColor = ColorExt.k(ComposeThemeDefaults.INSTANCE.provideColors(composer, 6).i(), 0.54f, 0.0f, 0.0f, 0.0f, 14, null);
        }
        long disabledEndIcon = (defaults & 0x2000) != 0
                ? ColorExt.k(endIconColor, ContentAlphas.INSTANCE.disabledAlpha(composer, 6), 0.0f, 0.0f, 0.0f, 14, null)
                : disabledEndIconColor;
        long alertEndIcon = (defaults & 0x4000) != 0 ? ComposeThemeDefaults.INSTANCE.provideColors(composer, 6).d() : alertEndIconColor;
        long accentLabel = (0x8000 & defaults) != 0
                ? ColorExt.k(ComposeThemeDefaults.INSTANCE.provideColors(composer, 6).j(),
                        ContentAlphas.INSTANCE.mediumEmphasisAlpha(composer, 6), 0.0f, 0.0f, 0.0f, 14, null)
                : accentLabelColor;
        if ((0x10000 & defaults) != 0) {
            labelColor = ColorExt.k(ComposeThemeDefaults.INSTANCE.provideColors(composer, 6).i(),
                    ContentAlphas.INSTANCE.highEmphasisAlpha(composer, 6), 0.0f, 0.0f, 0.0f, 14, null);
        }
        long disabledLabel = (0x20000 & defaults) != 0
                ? ColorExt.k(labelColor, ContentAlphas.INSTANCE.disabledAlpha(composer, 6), 0.0f, 0.0f, 0.0f, 14, null)
                : disabledLabelColor;
        long alertLabel = (0x40000 & defaults) != 0 ? ComposeThemeDefaults.INSTANCE.provideColors(composer, 6).d() : alertLabelColor;
        if ((0x80000 & defaults) != 0) {
            hintColor = ColorExt.k(ComposeThemeDefaults.INSTANCE.provideColors(composer, 6).i(),
                    ContentAlphas.INSTANCE.highEmphasisAlpha(composer, 6), 0.0f, 0.0f, 0.0f, 14, null);
        }
        long disabledHint = (defaults & 0x100000) != 0
                ? ColorExt.k(hintColor, ContentAlphas.INSTANCE.disabledAlpha(composer, 6), 0.0f, 0.0f, 0.0f, 14, null)
                : disabledHintColor;
        // The constructor takes its own order: background moves from third to fifteenth, after
        // alertEndIcon, and alertLine comes before disabledLine, so any edit must keep these
        // positions aligned.
        TextFieldColorsImpl textFieldColorsImpl = new TextFieldColorsImpl(contentColor, disabledContent, accent, alert,
                accentEmphasis, lineColor, alertLine, disabledLine, startIconColor, disabledStartIcon, activeStartIcon,
                endIconColor, disabledEndIcon, alertEndIcon, background, accentLabel, labelColor, disabledLabel,
                alertLabel, hintColor, disabledHint, null);
        composer.K();
        return textFieldColorsImpl;
    }

    /**
     * Passes third before second to PaddingValuesFactory.a, unlike paddingValues; for example, (1,
     * 2, 3, 4) becomes a(1, 3, 2, 4).
     */
    public final PaddingValues paddingAbsolute(float start, float second, float third, float fourth) {
        return PaddingValuesFactory.a(start, third, second, fourth);
    }

    public final PaddingValues paddingValues(float start, float second, float third, float fourth) {
        return PaddingValuesFactory.a(start, second, third, fourth);
    }
}
