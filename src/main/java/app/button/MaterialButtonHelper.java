package app.button;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;

import app.color.ThemeColors;
import app.drawable.DrawableTints;
import app.ripple.CompatRippleDrawable;
import app.ripple.RippleColors;
import app.shape.ShapeHolder;
import app.shape.ShapeModel;
import app.shape.ShapeModelDrawable;
import app.view.ViewEntry;
import app.view.ViewRegistry;

import com.google.android.material.button.MaterialButton;

import jalralia.hearingaid.audiblevoice.R;

import java.util.WeakHashMap;

// MaterialButton의 작동을 도와주는 클래스 
public final class MaterialButtonHelper {
	/**
	 * Set in the static block and always true there, so updateBackground always takes the
	 * RippleDrawable branch.
	 */
	public static final boolean useRipple;
	/**
	 * True on API level 22 or lower. There, setShapeAppearanceModel2 rebuilds the whole background
	 * instead of updating the layers in place.
	 */
	public static final boolean isLegacyApi;
	
	public final MaterialButton button;
	
	public ShapeModel shapeAppearanceModel;
	
	// Paddings for default and overridden material shape insets
	public int insetLeft; // Button측 왼쪽 여백
	public int insetRight; // Button측 오른쪽 여백
	public int insetTop; // Button측 위쪽 여백
	public int insetBottom; // Button측 아래쪽 여백
	
	public int cornerRadius;
	
	public ColorStateList rippleColor; // 리플 색상
	public ColorStateList strokeColor; // 테두리 색상
	
	public int strokeWidth; // 테두리 두께
	public int elevation; // Button의 상승레벨
	
	public PorterDuff.Mode tintMode; // 배경 틴트 모드
	public ColorStateList backgroundTint; // 배경색 조합(테마 조합 -> 'StateList')
	public Drawable rippleMask; // 리플 마스크(구버전에서는 리플 Drawable 자체)
	/**
	 * getBackgroundDrawable and getStrokeDrawable rely on the layer order: surface at 0,
	 * background at 1, and the ripple mask at 2 when RippleDrawable is not used.
	 */
	public LayerDrawable layerBackground; // 배경 레이어 정보 
	
	public boolean useSurfaceColor = false; // 표면 레이어 테두리에 colorSurface 사용 여부
	public boolean skipRelayout = false; // true면 배경을 다시 만들지 않음
	public boolean isChecked = false;
	public boolean hasPendingUpdate;
	public boolean isStrokeEnabled = true;
	
	public MaterialButtonHelper(MaterialButton button, ShapeModel shapeAppearanceModel) {
		this.button = button;
		this.shapeAppearanceModel = shapeAppearanceModel;
	}
	
	// 위/아래 여백을 바꾸고, 그 차이만큼 Button의 패딩을 조정한다
	public final void setInsets(int top, int bottom) {
		WeakHashMap<View, ViewEntry> weakHashMap = ViewRegistry.entries;
		View view = button;
		// Padding is read before the background is replaced, because a new background can change
		// the view's padding.
		final int paddingStart = view.getPaddingStart();
		final int paddingTop = view.getPaddingTop();
		final int paddingEnd = view.getPaddingEnd();
		final int paddingBottom = view.getPaddingBottom();
		// Padding shifts by the inset difference so the content keeps its place inside the inset
		// background. For example, padding top 10 with old inset 4 and new inset 6 gives 12.
		int insetTop_old = this.insetTop; // 이전 위쪽 여백 값
		int insetBottom_old = this.insetBottom; // 이전 아래쪽 여백 값
		
		this.insetBottom = bottom; // 새로운 아래쪽 여백 설정
		this.insetTop = top; // 새로운 위쪽 여백값 설정
		
		if (!skipRelayout) updateBackground(); // 배경 다시 만들기 

		// Button의 테두리 공간 설정
		view.setPaddingRelative(
			paddingStart,
			paddingTop + top - insetTop_old, 
			paddingEnd, 
			paddingBottom + bottom - insetBottom_old
		);
	}
	
	// 모양 모델 설정 (구버전 API에서는 배경을 새로 만든다)
	public final void setShapeAppearanceModel2(ShapeModel shapeAppearanceModel) {
		this.shapeAppearanceModel = shapeAppearanceModel;
		if (isLegacyApi && !skipRelayout) {
			WeakHashMap<View, ViewEntry> weakHashMap = ViewRegistry.entries;
			View view = button;
			// Padding is saved and restored around the rebuild, so replacing the background leaves
			// it unchanged.
			final int paddingStart = view.getPaddingStart();
			final int paddingTop = view.getPaddingTop();
			final int paddingEnd = view.getPaddingEnd();
			final int paddingBottom = view.getPaddingBottom();
			updateBackground();
			view.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom);
		} else {
			// Otherwise the existing layers take the new model in place. Each getter returns null
			// until updateBackground has run.
			if (getBackgroundDrawable(false) != null) 
				getBackgroundDrawable(false).setShapeAppearanceModel(shapeAppearanceModel);
			if (getBackgroundDrawable(true) != null) 
				getBackgroundDrawable(true).setShapeAppearanceModel(shapeAppearanceModel);
			if (getStrokeDrawable() != null)
				getStrokeDrawable().setShapeAppearanceModel(shapeAppearanceModel);
		}
	}
	
	/**
	 * 배경 Drawable들을 새로 만들어 Button에 적용한다.
	 * */
	public final void updateBackground() {
		
		// 배경 Drawable 생성 
		ShapeModelDrawable backgroundDrawable = new ShapeModelDrawable(shapeAppearanceModel);
		backgroundDrawable.initContext(button.getContext());
	
		// 배경 틴트 적용
		DrawableTints.Impl.setTintList(backgroundDrawable, backgroundTint);
		
		if (tintMode != null)
			DrawableTints.Impl.setTintMode(backgroundDrawable, tintMode);

		// 테두리 두께와 색상 적용
		float width = strokeWidth;
		ColorStateList color = this.strokeColor;
		// The stroke width is written directly into the state, so invalidateSelf is needed to
		// redraw.
		backgroundDrawable.shapeState.strokeWidth = width;
		backgroundDrawable.invalidateSelf();
		ShapeModelDrawable.ShapeState state = backgroundDrawable.shapeState;
		// This is a reference comparison. onStateChange re-resolves the color only when a
		// different ColorStateList object is set.
		if (state.strokeColor != color) {
			state.strokeColor = color;
			backgroundDrawable.onStateChange(backgroundDrawable.getState());
		}
		
		// 투명한 표면 레이어
		ShapeModelDrawable surfaceDrawable = new ShapeModelDrawable(shapeAppearanceModel);
		// Tint 0 makes the surface fill transparent. Its stroke is transparent too, unless
		// useSurfaceColor asks for colorSurface.
		surfaceDrawable.setTint(0);
		float surfaceWidth = strokeWidth;
		int surfaceColor = useSurfaceColor ? ThemeColors.getColor(button, R.attr.colorSurface) : 0;
		surfaceDrawable.shapeState.strokeWidth = surfaceWidth;
		surfaceDrawable.invalidateSelf();
		ColorStateList surfaceStroke = ColorStateList.valueOf(surfaceColor);
		ShapeModelDrawable.ShapeState surfaceState = surfaceDrawable.shapeState;
		if (surfaceState.strokeColor != surfaceStroke) {
			surfaceState.strokeColor = surfaceStroke;
			surfaceDrawable.onStateChange(surfaceDrawable.getState());
		}

		// Layer Drawable을 생산한다.
		Drawable background;
		if (useRipple) {
			// The mask is tinted -1, which is opaque white. A ripple mask only uses its alpha, so
			// this bounds the ripple to the shape.
			DrawableTints.Impl.setTint(rippleMask = new ShapeModelDrawable(shapeAppearanceModel), -1);
			ColorStateList rippleColors = RippleColors.toRippleColors(rippleColor);
			// The surface must be layer 0 and the background layer 1, because
			// getBackgroundDrawable reads them by index.
			LayerDrawable layers = new LayerDrawable(new Drawable[]{surfaceDrawable, backgroundDrawable});
			InsetDrawable inset = new InsetDrawable(
				layers, insetLeft, insetTop, insetRight, insetBottom
			);
			RippleDrawable ripple = new RippleDrawable(rippleColors, inset, rippleMask);
			background = ripple;
			// RippleDrawable is a LayerDrawable. Its layer 0 is the inset content and layer 1 is
			// the mask, which getStrokeDrawable returns.
			layerBackground = ripple;
		} else {
			rippleMask = new CompatRippleDrawable(
				new CompatRippleDrawable.RippleState(new ShapeModelDrawable(shapeAppearanceModel))
			);
			DrawableTints.Impl.setTintList(rippleMask, RippleColors.toRippleColors(rippleColor));
			layerBackground = new LayerDrawable(new Drawable[]{surfaceDrawable, backgroundDrawable, rippleMask});
			background = new InsetDrawable(
				layerBackground, insetLeft, insetTop, insetRight, insetBottom
			);
		}
		
		button.setInternalBackground(background);
		// Elevation and drawable state are set on the new background layer after it is attached,
		// so it shows the button's current state at once.
		ShapeModelDrawable materialShapeDrawable = getBackgroundDrawable(false);
		if (materialShapeDrawable != null) {
			materialShapeDrawable.setElevation(elevation);
			materialShapeDrawable.setState(button.getDrawableState());
		}
	}
	
	/**
	 * Re-applies stroke width and color to the existing layers without rebuilding them. The
	 * surface layer is only touched when the background layer exists.
	 */
	public final void updateStrokeColors() {
		ShapeModelDrawable backgroundDrawable = getBackgroundDrawable(false);
		ShapeModelDrawable backgroundShapeDrawableSurface = getBackgroundDrawable(true);
		if (backgroundDrawable != null) {
			float width = strokeWidth;
			ColorStateList color = this.strokeColor;
			backgroundDrawable.shapeState.strokeWidth = width;
			backgroundDrawable.invalidateSelf();
			ShapeModelDrawable.ShapeState state = backgroundDrawable.shapeState;
			if (state.strokeColor != color) {
				state.strokeColor = color;
				backgroundDrawable.onStateChange(backgroundDrawable.getState());
			}

			if (backgroundShapeDrawableSurface != null) {
				ShapeModelDrawable surfaceMaterialShapeDrawable = backgroundShapeDrawableSurface;
				float surfaceWidth = strokeWidth;
				int surfaceColor = useSurfaceColor ? ThemeColors.getColor(button, R.attr.colorSurface) : 0;
				surfaceMaterialShapeDrawable.shapeState.strokeWidth = surfaceWidth;
				surfaceMaterialShapeDrawable.invalidateSelf();
				ColorStateList surfaceStroke = ColorStateList.valueOf(surfaceColor);
				ShapeModelDrawable.ShapeState surfaceState = surfaceMaterialShapeDrawable.shapeState;
				if (surfaceState.strokeColor != surfaceStroke) {
					surfaceState.strokeColor = surfaceStroke;
					surfaceMaterialShapeDrawable.onStateChange(surfaceMaterialShapeDrawable.getState());
				}
			}
		}
	}
	
	/**
	 * inner가 true면 표면 레이어를, false면 배경 레이어를 돌려준다.
	 * */
	public final ShapeModelDrawable getBackgroundDrawable(boolean inner) {
		// Returns null until updateBackground has run. With ripple, the layers sit inside the
		// ripple's inset content layer.
		if (layerBackground == null || layerBackground.getNumberOfLayers() <= 0) return null;

		if (useRipple)
			return (ShapeModelDrawable)((LayerDrawable)((InsetDrawable)layerBackground.getDrawable(0)).getDrawable()).getDrawable(inner ? 0 : 1);
		return (ShapeModelDrawable) layerBackground.getDrawable(inner ? 0 : 1);
	}
	
	/**
	 * 마지막 레이어(리플 마스크 또는 리플 Drawable)를 돌려준다.
	 * */
	public final ShapeHolder getStrokeDrawable() {
		// Needs at least two layers. With RippleDrawable it returns the mask at index 1, otherwise
		// the ripple layer at index 2.
		if (layerBackground == null || layerBackground.getNumberOfLayers() <= 1)
			return null;

		return layerBackground.getNumberOfLayers() > 2 ?
				(ShapeHolder) layerBackground.getDrawable(2) :
				(ShapeHolder) layerBackground.getDrawable(1);
	}
	
	static {
		int sdkLevel = Build.VERSION.SDK_INT;
		useRipple = true;
		isLegacyApi = sdkLevel <= 22;
	}
}
