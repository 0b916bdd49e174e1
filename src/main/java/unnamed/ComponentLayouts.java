/*
 * Layout helpers for an icon-and-label surface and a container box, plus shared paddings and the
 * key that supplies the box renderer. Each composable opens a restart group, builds change flags
 * for its arguments, and runs its body only when shouldExecute agrees, otherwise skipping to the
 * group end. On exit it stores a restart object holding all its arguments so the composer can call
 * it again. IconContainer builds ContainerContent and hands it to IconBox, which renders a
 * BoxParams through the BoxRenderer found under defaultShape.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class ComponentLayouts
{
	public static final PaddingSpec iconPadding;
	public static final PaddingSpec smallIconPadding;
	public static final PaddingSpec largeIconPadding;
	public static final CompositionLocalKey defaultShape;

	static
	{
		// iconPadding is built directly with four sides of 24, while the other two paddings come
		// from paddingAll.
		iconPadding = new PaddingSpec(24.0F, 24.0F, 24.0F, 24.0F);
		RuntimeUtils.paddingAll(16.0F);
		smallIconPadding = RuntimeUtils.paddingAll(16.0F);
		largeIconPadding = RuntimeUtils.paddingAll(24.0F);
		LocalDefaultFactory factory = new LocalDefaultFactory((byte)1);
		// IconBox casts whatever is consumed under this key to BoxRenderer.
		defaultShape = new CompositionLocalKey(factory, (byte)0);
	}

	public static final void LabeledIconContent(ComposableBlock text, UiModifier shape,
												ComposableBlock leadingIcon, ComposableBlock trailingIcon,
												LayerShape containerShape,
												long containerColor,
												long leadingTextColor, long leadingIconColor,
												long trailingTextColor, long leadingTrailingColor,
												ComposerState comp, int parameterChanged) {
		comp.startRestartGroup(1378716401);
		// Each argument adds one of two flag values, the higher when the composer reports a
		// change, e.g. containerShape adds 131072 if changed and 65536 if not; 48 is added
		// whatever happens.
		int i = parameterChanged | 48
			| (comp.changedInstance(null) ? 256 : 128)
			| (comp.changedInstance(leadingIcon) ? 2048 : 1024)
			| (comp.changedInstance(trailingIcon) ? 16384 : 8192)
			| (comp.changed(containerShape) ? 131072 : 65536)
			| (comp.changed(containerColor) ? 1048576 : 524288)
			| (comp.changed(0.0F) ? 8388608 : 4194304)
			| (comp.changed(leadingTextColor) ? 67108864 : 33554432)
			| (comp.changed(leadingIconColor) ? 536870912 : 268435456);
		// The last two colors are tracked in a second word, i2, starting again at the low values 2
		// and 4.
		int i2 = (comp.changed(trailingTextColor) ? 4 : 2) | (comp.changed(leadingTrailingColor) ? 32 : 16);

		UiModifier usedShape;
		// The body runs when shouldExecute agrees, given bit 0 of i and whether either flag word,
		// masked, differs from its fixed pattern.
		if (comp.shouldExecute(i & 1, (i & 306783379) != 306783378 || (i2 & 19) != 18)) {
			ComposableBlock content = ValueUtils.composableLambda(-652798794
				, new LabeledContent(leadingIcon, trailingIcon, leadingIconColor, trailingTextColor, leadingTrailingColor, leadingTextColor, text)
				, comp);
			// Flag bits are shifted into the positions surface expects, e.g. containerShape's
			// changed value 131072 >> 12 gives 32, inside mask 112, and containerColor's 1048576
			// >> 12 gives 256, inside mask 896.
			int shifted = i >> 12;
			EmptyModifier modifier = EmptyModifier.INSTANCE;
			SurfaceLayout.surface(modifier, containerShape, containerColor, 0L, 0.0F, content, comp, 12582918 | shifted & 112 | shifted & 896 | i >> 9 & 57344, 104);
			// When the body runs, the restart records EmptyModifier in place of the caller's
			// shape, so a later restart passes EmptyModifier back in.
			usedShape = modifier;
		}else {
			comp.skipToGroupEnd();
			usedShape = shape;
		}

		// endRestartGroup returns null when no restart scope exists; otherwise the block is set so
		// the composer can recall this function with the same arguments and original flags.
		Events2 scope = comp.endRestartGroup();
		if (scope != null) {
			scope.block = new LabeledRestart(text, usedShape, leadingIcon, trailingIcon, containerShape, containerColor, leadingTextColor, leadingIconColor, trailingTextColor, leadingTrailingColor, parameterChanged);
		}
	}

	public static final void EmptyIconSlot(ComposableBlock text, ComposerState comp, int parameterChanged)
	{
		comp.startRestartGroup(-917637668);

		if (comp.shouldExecute(parameterChanged & 1, (parameterChanged & 147) != 146)) {
			// The layout policy is created once, when the slot still holds EMPTY, and read back
			// from the slot on later compositions.
			Object remembered = comp.rememberedValue();
			if (remembered == Slots.EMPTY) {
				remembered = new TaggedPolicy((byte)6);
				comp.updateRememberedValue(remembered);
			}

			LayoutPolicy policy = (LayoutPolicy)remembered;
			// The compound key hash is folded to an int with Long.hashCode.
			int keyHash = Long.hashCode(comp.compoundKeyHash);
			LocalMap localMap = comp.currentLocalMap();
			UiModifier modifier = RuntimeUtils.materializeModifier(comp, EmptyModifier.INSTANCE);
			NodeConstructors.COMPANION.getClass();
			NodeFactory factory = NodeSetters.CONSTRUCTOR;
			comp.startReusableNode();
			// A new node is created through factory while the composer is inserting; otherwise the
			// existing node is reused.
			if (comp.inserting) {
				comp.createNode(factory);
			} else {
				comp.useNode();
			}

			NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, comp, policy);
			NodeUpdater.set(NodeSetters.SET_LOCAL_MAP, comp, localMap);
			HashSetter hashSetter = NodeSetters.SET_COMPOSITE_KEY_HASH;
			// The key hash is written only on insert or when the remembered value no longer equals
			// it.
			if (comp.inserting || !ValueUtils.areEqual(comp.rememberedValue(), keyHash)) {
				HashUtils.applyHash(keyHash, comp, keyHash, hashSetter);
			}

			NodeUpdater.set(NodeSetters.SET_MODIFIER, comp, modifier);
			// text runs inside the node with the fixed flags 6, and end(true) closes the node
			// opened above.
			text.invoke(comp, 6);
			comp.end(true);
		} else {
			comp.skipToGroupEnd();
		}

		Events2 scope = comp.endRestartGroup();
		if (scope != null) {
			scope.block = new SlotRestart(text, parameterChanged, (byte)0);
		}
	}

	public static final void IconContainer(Function0 containerSize,
										   ComposableBlock leadingIconColor, UiModifier trailingAlign,
										   ComposableBlock gutterMetrics, ComposableBlock containerColor,
										   ComposableBlock leadingTextColor, LayerShape trailingShape,
										   long leadingTrailingColor, long trailingTextColor,
										   long contentColorB, long containerColorB,
										   ContentInsets innerContentPadding, ComposerState comp,
										   int parameterChanged, int paramInt2)
	{
		comp.startRestartGroup(-867616355);

		int parameterInt = parameterChanged;
		int paramIntB = paramInt2;

		// Each flag is computed only when the caller left its slot at zero; a non-zero slot is
		// kept as given, e.g. parameterChanged 4 keeps containerSize's slot and skips
		// changedInstance.
		if ((parameterChanged & 6) == 0) {
			parameterInt = parameterChanged
				| (comp.changedInstance(containerSize) ? 4 : 2);
		}

		if ((parameterChanged & 48) == 0) {
			parameterInt |= comp.changedInstance(leadingIconColor) ? 32 : 16;
		}

		if ((parameterChanged & 384) == 0) {
			parameterInt |= comp.changed(trailingAlign) ? 256 : 128;
		}

		if ((parameterChanged & 3072) == 0) {
			parameterInt |= comp.changedInstance(gutterMetrics) ? 2048 : 1024;
		}

		if ((parameterChanged & 24576) == 0) {
			parameterInt |= comp.changedInstance(null) ? 16384 : 8192;
		}

		if ((parameterChanged & 196608) == 0) {
			parameterInt |= comp.changedInstance(containerColor) ? 131072 : 65536;
		}

		if ((parameterChanged & 1572864) == 0) {
			parameterInt |= comp.changedInstance(leadingTextColor) ? 1048576 : 524288;
		}

		if ((parameterChanged & 12582912) == 0) {
			parameterInt |= comp.changed(trailingShape) ? 8388608 : 4194304;
		}

		if ((parameterChanged & 100663296) == 0) {
			parameterInt |= comp.changed(leadingTrailingColor) ? 67108864 : 33554432;
		}

		if ((parameterChanged & 805306368) == 0) {
			parameterInt |= comp.changed(trailingTextColor) ? 536870912 : 268435456;
		}

		// paramIntB covers the last four arguments, starting again at slot values 2 and 4.
		if ((paramInt2 & 6) == 0) {
			paramIntB = paramInt2 | (comp.changed(contentColorB) ? 4 : 2);
		}

		if ((paramInt2 & 48) == 0) {
			paramIntB |= comp.changed(containerColorB) ? 32 : 16;
		}

		if ((paramInt2 & 384) == 0) {
			paramIntB |= comp.changed(0.0F) ? 256 : 128;
		}

		if ((paramInt2 & 3072) == 0) {
			paramIntB |= comp.changed(innerContentPadding) ? 2048 : 1024;
		}

		if (comp.shouldExecute(parameterInt & 1, (parameterInt & 306783379) != 306783378 || (paramIntB & 1171) != 1170)) {
			ComposableBlock content = ValueUtils.composableLambda(527420759, new ContainerContent(containerColor, leadingTextColor, trailingShape, leadingTrailingColor, trailingTextColor, contentColorB, containerColorB, gutterMetrics, leadingIconColor), comp);
			// Flags are moved into IconBox's slots, e.g. trailingAlign's changed value 256 >> 3
			// gives 32 and innerContentPadding's 2048 >> 3 gives 256, the values IconBox uses for
			// outerShape and contentPadding; 3072 is fixed for content.
			IconBox(containerSize, trailingAlign, innerContentPadding, content, comp, parameterInt & 14 | 3072 | parameterInt >> 3 & 112 | paramIntB >> 3 & 896);
		}else {
			comp.skipToGroupEnd();
		}

		Events2 scope = comp.endRestartGroup();
		if (scope != null) {
			scope.block = new ContainerRestart(containerSize, leadingIconColor, trailingAlign, gutterMetrics, containerColor, leadingTextColor, trailingShape, leadingTrailingColor, trailingTextColor, contentColorB, containerColorB, innerContentPadding, parameterChanged, paramInt2);
		}
	}

	public static final void IconBox(Function0 containerSize, UiModifier outerShape,
									 ContentInsets contentPadding, ComposableBlock innerContent,
									 ComposerState composer, int parameterChanged)
	{
		composer.startRestartGroup(24925658);

		int parameterInt = parameterChanged;
		// Same rule as IconContainer: a slot the caller already filled is trusted, and only empty
		// slots ask the composer.
		if ((parameterChanged & 6) == 0) {
			parameterInt = parameterChanged
				| (composer.changedInstance(containerSize)
				? 4
				: 2);
		}

		if ((parameterChanged & 48) == 0) {
			parameterInt |= composer.changed(outerShape) ? 32 : 16;
		}

		if ((parameterChanged & 384) == 0) {
			parameterInt |= composer.changed(contentPadding) ? 256 : 128;
		}

		if ((parameterChanged & 3072) == 0) {
			parameterInt |= composer.changedInstance(innerContent) ? 2048 : 1024;
		}

		if (composer.shouldExecute(parameterInt & 1, (parameterInt & 1171) != 1170)) {
			// The renderer is read from defaultShape in the current composition; the cast fails if
			// the value there is not a BoxRenderer.
			BoxRenderer renderer = (BoxRenderer)composer.consume(ComponentLayouts.defaultShape);
			BoxParams params = new BoxParams();
			params.source = containerSize;
			params.modifier = outerShape;
			params.insets = contentPadding;
			params.content = innerContent;
			// The renderer receives the params object and changed flags of 0.
			renderer.render(params, composer, 0);
		}else {
			composer.skipToGroupEnd();
		}

		Events2 scope = composer.endRestartGroup();
		if (scope != null) {
			scope.block = new BoxRestart(containerSize, outerShape, contentPadding, innerContent, parameterChanged);
		}
	}
}
