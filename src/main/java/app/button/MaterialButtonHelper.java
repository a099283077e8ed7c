package app.button;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;

import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.ripple.RippleDrawableCompat;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

import jalralia.hearingaid.audiblevoice.R;

import java.lang.reflect.Method;

// MaterialButton의 작동을 도와주는 클래스 
public final class MaterialButtonHelper {
	/**
	 * Set in the static block and always true there, so updateBackground always takes the
	 * RippleDrawable branch.
	 */
	public static final boolean useRipple;
	/**
	 * True on API level 22 or lower. There, setShapeAppearanceModel rebuilds the whole background
	 * instead of updating the layers in place.
	 */
	public static final boolean isLegacyApi;
	
	public final MaterialButton button;
	
	public ShapeAppearanceModel shapeAppearanceModel;
	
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
	
	public MaterialButtonHelper(MaterialButton button, ShapeAppearanceModel shapeAppearanceModel) {
		this.button = button;
		this.shapeAppearanceModel = shapeAppearanceModel;
	}
	
	// 위/아래 여백을 바꾸고, 그 차이만큼 Button의 패딩을 조정한다
	public final void setInsets(int top, int bottom) {
		View view = button;
		// Padding is read before the background is replaced, because a new background can change
		// the view's padding.
		final int paddingStart = view.getPaddingStart();
		final int paddingTop = view.getPaddingTop();
		final int paddingEnd = view.getPaddingEnd();
		final int paddingBottom = view.getPaddingBottom();
		// Padding shifts by the inset difference so the content keeps its place inside the inset
		// background. For example, padding top 10 with old inset 4 and new inset 6 gives 12.
		int oldInsetTop = this.insetTop; // 이전 위쪽 여백 값
		int oldInsetBottom = this.insetBottom; // 이전 아래쪽 여백 값
		
		this.insetBottom = bottom; // 새로운 아래쪽 여백 설정
		this.insetTop = top; // 새로운 위쪽 여백값 설정
		
		if (!skipRelayout) updateBackground(); // 배경 다시 만들기 

		// Button의 테두리 공간 설정
		view.setPaddingRelative(
			paddingStart,
			paddingTop + top - oldInsetTop, 
			paddingEnd, 
			paddingBottom + bottom - oldInsetBottom
		);
	}
	
	// 모양 모델 설정 (구버전 API에서는 배경을 새로 만든다)
	public final void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel) {
		this.shapeAppearanceModel = shapeAppearanceModel;
		if (isLegacyApi && !skipRelayout) {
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
		MaterialShapeDrawable backgroundDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
		backgroundDrawable.initializeElevationOverlay(button.getContext());
	
		// 배경 틴트 적용
		DrawableCompat.setTintList(backgroundDrawable, backgroundTint);
		
		if (tintMode != null)
			DrawableCompat.setTintMode(backgroundDrawable, tintMode);

		// 테두리 두께와 색상 적용
		float width = strokeWidth;
		ColorStateList color = this.strokeColor;
		backgroundDrawable.setStroke(width, color);
		
		// 투명한 표면 레이어
		MaterialShapeDrawable surfaceDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
		// Tint 0 makes the surface fill transparent. Its stroke is transparent too, unless
		// useSurfaceColor asks for colorSurface.
		surfaceDrawable.setTint(0);
		float surfaceWidth = strokeWidth;
		int surfaceColor = useSurfaceColor ? MaterialColors.getColor(button, R.attr.colorSurface) : 0;
		ColorStateList surfaceStroke = ColorStateList.valueOf(surfaceColor);
		surfaceDrawable.setStroke(surfaceWidth, surfaceStroke);

		// Layer Drawable을 생산한다.
		Drawable background;
		if (useRipple) {
			// The mask is tinted -1, which is opaque white. A ripple mask only uses its alpha, so
			// this bounds the ripple to the shape.
			DrawableCompat.setTint(rippleMask = new MaterialShapeDrawable(shapeAppearanceModel), -1);
			ColorStateList rippleColors = RippleUtils.sanitizeRippleDrawableColor(rippleColor);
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
			rippleMask = new RippleDrawableCompat(shapeAppearanceModel);
			DrawableCompat.setTintList(rippleMask, RippleUtils.sanitizeRippleDrawableColor(rippleColor));
			layerBackground = new LayerDrawable(new Drawable[]{surfaceDrawable, backgroundDrawable, rippleMask});
			background = new InsetDrawable(
				layerBackground, insetLeft, insetTop, insetRight, insetBottom
			);
		}
		
		// setInternalBackground is package-private in material: it sets the view background without
		// the tint and overwrite bookkeeping that the public setBackground adds.
		try {
			Method setInternalBackground = MaterialButton.class.getDeclaredMethod("setInternalBackground", Drawable.class);
			setInternalBackground.setAccessible(true);
			setInternalBackground.invoke(button, background);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		// Elevation and drawable state are set on the new background layer after it is attached,
		// so it shows the button's current state at once.
		MaterialShapeDrawable materialShapeDrawable = getBackgroundDrawable(false);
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
		MaterialShapeDrawable backgroundDrawable = getBackgroundDrawable(false);
		MaterialShapeDrawable backgroundShapeDrawableSurface = getBackgroundDrawable(true);
		if (backgroundDrawable != null) {
			float width = strokeWidth;
			ColorStateList color = this.strokeColor;
			backgroundDrawable.setStroke(width, color);

			if (backgroundShapeDrawableSurface != null) {
				MaterialShapeDrawable surfaceMaterialShapeDrawable = backgroundShapeDrawableSurface;
				float surfaceWidth = strokeWidth;
				int surfaceColor = useSurfaceColor ? MaterialColors.getColor(button, R.attr.colorSurface) : 0;
				ColorStateList surfaceStroke = ColorStateList.valueOf(surfaceColor);
				surfaceMaterialShapeDrawable.setStroke(surfaceWidth, surfaceStroke);
			}
		}
	}
	
	/**
	 * inner가 true면 표면 레이어를, false면 배경 레이어를 돌려준다.
	 * */
	public final MaterialShapeDrawable getBackgroundDrawable(boolean inner) {
		// Returns null until updateBackground has run. With ripple, the layers sit inside the
		// ripple's inset content layer.
		if (layerBackground == null || layerBackground.getNumberOfLayers() <= 0) return null;

		if (useRipple)
			return (MaterialShapeDrawable)((LayerDrawable)((InsetDrawable)layerBackground.getDrawable(0)).getDrawable()).getDrawable(inner ? 0 : 1);
		return (MaterialShapeDrawable) layerBackground.getDrawable(inner ? 0 : 1);
	}
	
	/**
	 * 마지막 레이어(리플 마스크 또는 리플 Drawable)를 돌려준다.
	 * */
	public final Shapeable getStrokeDrawable() {
		// Needs at least two layers. With RippleDrawable it returns the mask at index 1, otherwise
		// the ripple layer at index 2.
		if (layerBackground == null || layerBackground.getNumberOfLayers() <= 1)
			return null;

		return layerBackground.getNumberOfLayers() > 2 ?
				(Shapeable) layerBackground.getDrawable(2) :
				(Shapeable) layerBackground.getDrawable(1);
	}
	
	static {
		int sdkLevel = Build.VERSION.SDK_INT;
		useRipple = true;
		isLegacyApi = sdkLevel <= Build.VERSION_CODES.LOLLIPOP_MR1;
	}
}
