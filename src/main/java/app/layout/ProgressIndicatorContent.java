/*
 * Builds the UI for one pager page by emitting box nodes directly through the composer. Page 0
 * emits a box of firstPageHeight that holds startShape, fed a remembered CoroutineLaunchAction.
 * Over it goes a black scrim whose alpha grows with progress / maxProgress up to maxScrimAlpha.
 * Every other page emits a full-width box with a panel of secondPageWidth, backed by
 * backgroundColor with a divider shadow from DrawDividerLambda. Inside the panel, endShape runs
 * with a remembered ScopedAction. The composer and the remembered actions are the only shared
 * state.
 */
package app.layout;

import androidx.compose.ui.node.d_2$a;

import nx.CoroutineScope;

import foundation.FillModifier;
import foundation.Sizing;

import graphics.ColorValue;
import graphics.RectShapes;
import graphics.Updates;

import measure.LayoutPolicy;

import node.UiNode.Companion.InitNode;
import node.UiNode.Companion.KeyHashSetter;
import node.UiNode.Companion.LocalMapSetter;
import node.UiNode.Companion.ModifierSetter;
import node.UiNode.Companion.PolicySetter;

import g1.Composer.Companion.Empty;
import runtime.LocalMap;
import runtime.ScopedAction;

public final class ProgressIndicatorContent implements functions.QuadFunction
{

    public final float firstPageHeight;
    public final float progress;
    public final float maxProgress;
    public final float maxScrimAlpha;
    public final composable.ComposableLambdaInstance startShape;
    public final CoroutineScope scope;
    public final pager.PagerState pagerState;
    public final float secondPageWidth;
    public final long backgroundColor;
    public final float shadowWidth;
    public final composable.ComposableLambdaInstance endShape;

    public ProgressIndicatorContent(float firstPageHeight, float progress, float maxProgress, float maxScrimAlpha, composable.ComposableLambdaInstance startShape, CoroutineScope scope, pager.PagerState pagerState, float secondPageWidth, long backgroundColor, float shadowWidth, composable.ComposableLambdaInstance endShape)
    {
        this.firstPageHeight = firstPageHeight;
        this.progress = progress;
        this.maxProgress = maxProgress;
        this.maxScrimAlpha = maxScrimAlpha;
        this.startShape = startShape;
        this.scope = scope;
        this.pagerState = pagerState;
        this.secondPageWidth = secondPageWidth;
        this.backgroundColor = backgroundColor;
        this.shadowWidth = shadowWidth;
        this.endShape = endShape;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3, Object o4)
    {
        // The page index picks the branch: 0 builds the first page and any other index builds the
        // panel layout.
        int page = (Integer) o2;
        runtime.Composer composer = (runtime.Composer) o3;
        Integer zero = 0;
        RectShapes.Rectangle rectangle = RectShapes.rectangle;
        ui.UiModifier.Companion modifier = ui.UiModifier.Companion.INSTANCE;
        CoroutineScope scope = this.scope;
        pager.PagerState pagerState = this.pagerState;
        ui.Placement topStart = ui.Alignments.Companion.topStart;
        Empty empty = runtime.Composer.Companion.EMPTY;
        if (page == 0) {
            // Each branch opens its own replace group with a distinct key so the two trees are not
            // mixed when the page changes; the group closes at the end of the branch.
            composer.startReplaceGroup(983107784);
            ui.UiModifier outerModifier = Sizing.height(Sizing.fillWidth, this.firstPageHeight);
            LayoutPolicy outerPolicy = foundation.Boxes.measurePolicy(topStart, false);
            // The key hash, local map and materialized modifier are captured before the node
            // starts, because the setters below write them into that node.
            int keyHash = Long.hashCode(composer.getCompositeKeyHash());
            LocalMap localMap = composer.getCurrentLocalMap();
            ui.UiModifier outerMaterialized = ui.Materializer.materialize(composer, outerModifier);
            d_2$a nodeFactory = node.UiNode.Companion.nodeFactory;
            // No node can be emitted without an applier. invalidApplier reports the problem, and
            // throw null ends the call if invalidApplier returns.
            if (composer.getApplier() == null) {
                support.Support.invalidApplier();
                throw null;
            }
            // While inserting, a new node comes from nodeFactory; otherwise the existing node at
            // this position is reused and the Updates calls write only what changed.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            PolicySetter setMeasurePolicy = node.UiNode.Companion.setMeasurePolicy;
            // Every node in this file is set up in the same order: measure policy, local map, key
            // hash, init, then modifier.
            Updates.set(composer, outerPolicy, setMeasurePolicy);
            LocalMapSetter setLocalMap = node.UiNode.Companion.setLocalMap;
            Updates.set(composer, localMap, setLocalMap);
            Integer boxedKeyHash = keyHash;
            KeyHashSetter setKeyHash = node.UiNode.Companion.setKeyHash;
            Updates.setHash(composer, boxedKeyHash, setKeyHash);
            InitNode initNode = node.UiNode.Companion.initNode;
            Updates.init(composer, initNode);
            ModifierSetter setModifier = node.UiNode.Companion.setModifier;
            Updates.set(composer, outerMaterialized, setModifier);
            // The inner box is aligned to the top start of the outer box.
            ui.UiModifier alignedModifier = foundation.BoxScopeImpl.INSTANCE.align(modifier, topStart);
            LayoutPolicy innerPolicy = foundation.Boxes.measurePolicy(topStart, false);
            int innerKeyHash = Long.hashCode(composer.getCompositeKeyHash());
            LocalMap innerLocalMap = composer.getCurrentLocalMap();
            ui.UiModifier innerMaterialized = ui.Materializer.materialize(composer, alignedModifier);
            if (composer.getApplier() == null) {
                support.Support.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updates.set(composer, innerPolicy, setMeasurePolicy);
            Updates.set(composer, innerLocalMap, setLocalMap);
            Updates.setHash(composer, innerKeyHash, setKeyHash);
            Updates.init(composer, initNode);
            Updates.set(composer, innerMaterialized, setModifier);
            // Bitwise | runs both checks so each records its value with the composer. The action
            // is rebuilt when scope or pagerState changes, or when nothing is stored yet.
            boolean changed = composer.changedInstance(scope) | composer.changed(pagerState);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == empty) {
                remembered = new CoroutineLaunchAction(pagerState, scope);
                composer.updateRememberedValue(remembered);
            }
            functions.ContentInfo launchAction = (functions.ContentInfo) remembered;
            // zero is passed as the changed flags for startShape.
            startShape.invoke(launchAction, composer, zero);
            // This closes the inner box, so the scrim below becomes a later child of the outer box
            // and is drawn over the start content.
            composer.endNode();
            float maxProgress = this.maxProgress;
            // A maxProgress of 0 gives alpha 0. With progress 0.5, maxProgress 1 and maxScrimAlpha
            // 0.6, alpha is 0.3. Progress 2 is clamped to a ratio of 1, giving 0.6.
            float alpha = (maxProgress == 0.0F ? 0.0F : ranges.Ranges.coerceIn((progress - 0.0F) / (maxProgress - 0.0F), 0.0F, 1.0F)) * this.maxScrimAlpha;
            // Separate replace groups for the scrim and no-scrim cases keep the slot layout
            // consistent when alpha crosses 0.
            if (alpha > 0.0F) {
                composer.startReplaceGroup(-1205505234);
                // The scrim fills the outer box with black at the computed alpha in a rectangle
                // shape.
                foundation.Boxes.box(decor.Backgrounds.background(Sizing.fillSize, ColorValue.withAlpha(alpha, ColorValue.black), rectangle), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1205215973);
                composer.endReplaceGroup();
            }
            // This closes the outer box; the replace group for page 0 closes next.
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(984455292);
            // Unlike page 0, this outer box fills the width but gets no fixed height.
            FillModifier fillWidth = Sizing.fillWidth;
            LayoutPolicy outerPolicy = foundation.Boxes.measurePolicy(topStart, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHash());
            LocalMap localMap = composer.getCurrentLocalMap();
            ui.UiModifier outerMaterialized = ui.Materializer.materialize(composer, fillWidth);
            d_2$a nodeFactory = node.UiNode.Companion.nodeFactory;
            if (composer.getApplier() == null) {
                support.Support.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            PolicySetter setMeasurePolicy = node.UiNode.Companion.setMeasurePolicy;
            Updates.set(composer, outerPolicy, setMeasurePolicy);
            LocalMapSetter setLocalMap = node.UiNode.Companion.setLocalMap;
            Updates.set(composer, localMap, setLocalMap);
            Integer boxedKeyHash = keyHash;
            KeyHashSetter setKeyHash = node.UiNode.Companion.setKeyHash;
            Updates.setHash(composer, boxedKeyHash, setKeyHash);
            InitNode initNode = node.UiNode.Companion.initNode;
            Updates.init(composer, initNode);
            ModifierSetter setModifier = node.UiNode.Companion.setModifier;
            Updates.set(composer, outerMaterialized, setModifier);
            // The panel is secondPageWidth wide with a backgroundColor rectangle behind it.
            ui.UiModifier panelModifier = decor.Backgrounds.background(Sizing.width(modifier, secondPageWidth), backgroundColor, rectangle);
            float shadowWidth = this.shadowWidth;
            // The drawer is rebuilt only when shadowWidth changes or nothing is cached.
            boolean shadowChanged = composer.changedFloat(shadowWidth);
            Object drawer = composer.rememberedValue();
            if (shadowChanged || drawer == empty) {
                drawer = new DrawDividerLambda(shadowWidth);
                composer.updateRememberedValue(drawer);
            }
            // drawWithContent lets the drawer paint the panel first and then the shadow strip to
            // its left.
            ui.UiModifier shadowedModifier = draw.DrawModifiers.drawWithContent(panelModifier, (functions.DrawFunction) drawer);
            LayoutPolicy panelPolicy = foundation.Boxes.measurePolicy(topStart, false);
            int panelKeyHash = Long.hashCode(composer.getCompositeKeyHash());
            LocalMap panelLocalMap = composer.getCurrentLocalMap();
            ui.UiModifier panelMaterialized = ui.Materializer.materialize(composer, shadowedModifier);
            if (composer.getApplier() == null) {
                support.Support.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updates.set(composer, panelPolicy, setMeasurePolicy);
            Updates.set(composer, panelLocalMap, setLocalMap);
            Updates.setHash(composer, panelKeyHash, setKeyHash);
            Updates.init(composer, initNode);
            Updates.set(composer, panelMaterialized, setModifier);
            FillModifier fillSize = Sizing.fillSize;
            // The content box fills the panel and hosts endShape.
            LayoutPolicy contentPolicy = foundation.Boxes.measurePolicy(topStart, false);
            int contentKeyHash = Long.hashCode(composer.getCompositeKeyHash());
            LocalMap contentLocalMap = composer.getCurrentLocalMap();
            ui.UiModifier contentMaterialized = ui.Materializer.materialize(composer, fillSize);
            if (composer.getApplier() == null) {
                support.Support.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updates.set(composer, contentPolicy, setMeasurePolicy);
            Updates.set(composer, contentLocalMap, setLocalMap);
            Updates.setHash(composer, contentKeyHash, setKeyHash);
            Updates.init(composer, initNode);
            Updates.set(composer, contentMaterialized, setModifier);
            boolean changed = composer.changedInstance(scope) | composer.changed(pagerState);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == empty) {
                // Unlike page 0, the remembered action here is a ScopedAction built from 1, scope
                // and pagerState.
                remembered = new ScopedAction(1, scope, pagerState);
                composer.updateRememberedValue(remembered);
            }
            functions.ContentInfo launchAction = (functions.ContentInfo) remembered;
            endShape.invoke(launchAction, composer, zero);
            // Three endNode calls close the content, panel and outer boxes in reverse order of
            // opening.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            composer.endReplaceGroup();
        }
        return base.Unit.INSTANCE;
    }
}
