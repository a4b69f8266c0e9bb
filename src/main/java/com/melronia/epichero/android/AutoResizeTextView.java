package com.melronia.epichero.android;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 *   A TextView that scales the font size of its text down so that the text
 * fits inside the view vertically. When the text still does not fit at the
 * minimum size, it is cut off and ends with an ellipsis.
 */
public class AutoResizeTextView extends TextView {
	/**
	 * Shared by every instance. Layouts are drawn onto it only to measure them, so nothing reaches
	 * the screen.
	 */
	private static final Canvas measureCanvas = new Canvas();
	private boolean needsResize = false;
	private float maxTextSize = 0.f;
	/**
	 * Floor for the shrink loop, in the same pixel units that getTextSize returns.
	 */
	private float minTextSize = 15.f;
	/**
	 * The extra amount of space between lines of text in pixels.
	 */
	private float lineSpacingExtra = 0.f;
	/**
	 * The coefficient of line spacing.
	 */
	private float lineSpacingMultiplier = 1.f;
	/**
	 * States whether the TextView should ellipsize or not.
	 */
	private boolean addEllipsis = true;
	/**
	 * The original size of the font.
	 */
	private float originalTextSize;

	//--------------------------------------------------
	//	Constructor
	//--------------------------------------------------
	public AutoResizeTextView(Context context) {
		this(context, null);
	}

	public AutoResizeTextView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public AutoResizeTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		// Keep track of the original text size so we can always start with that
		originalTextSize = getTextSize();
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		// Runs only when the bounds changed or a text or size change set needsResize. Otherwise
		// the last computed size stays.
		if (changed || needsResize) {
			int widthLimit = (right - left) - getCompoundPaddingLeft()
					- getCompoundPaddingRight();
			int heightLimit = (bottom - top) - getCompoundPaddingBottom()
					- getCompoundPaddingTop();
			CharSequence text = getText();
			// Do not resize if the view does not have dimensions or if there is
			// no text
			if (text == null || text.length() == 0 || heightLimit <= 0
					|| widthLimit <= 0) {
				super.onLayout(changed, left, top, right, bottom);
				return;
			}

			// Get the proposed textsize
			TextPaint paint = getPaint();
			float currentTextSize = originalTextSize;

			// Start no larger than the maximum text size, if one is set
			if (maxTextSize > 0.f) {
				// onTextChanged sets maxTextSize to the original size, so after any text change
				// this cap equals the original size.
				currentTextSize = Math.min(originalTextSize, maxTextSize);
			}
			int textHeight;
			// Determine the required text height
			while (true) {
				// Assume that this is the largest text size possible
				paint.setTextSize(currentTextSize);

				// Determine the height when going at this size
				StaticLayout layout = new StaticLayout(text, paint, widthLimit,
						Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier,
						lineSpacingExtra, true);
				layout.draw(measureCanvas);
				textHeight = layout.getHeight();
				// Stop once all text fits or the minimum size is reached
				if (textHeight <= heightLimit
						|| !(currentTextSize > minTextSize)) {
					break;
				}
				// Filled up all view size, reduce the text size
				currentTextSize = Math.max(currentTextSize - 2, minTextSize);
			}

			if (addEllipsis && currentTextSize == minTextSize
					&& textHeight > heightLimit) {
				// Create a StaticLayout for measurement purposes
				StaticLayout layout = new StaticLayout(text, paint, widthLimit,
						Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier,
						lineSpacingExtra, false);
				layout.draw(measureCanvas);
				// The last line that fits inside the view
				int lineIndex = Math.max(layout.getLineForVertical(heightLimit) - 1, 0);

				// Get the width information
				int lineStart = layout.getLineStart(lineIndex);
				int lineEnd = layout.getLineEnd(lineIndex);
				float lineWidth = layout.getLineWidth(lineIndex);
				float ellipseWidth = paint.measureText("...");

				// Drops one character at a time from the end of that line until the line plus
				// "..." fits the width.
				while (widthLimit < lineWidth + ellipseWidth) {
					lineWidth =
							paint.measureText(text.subSequence(lineStart,
									--lineEnd + 1).toString());
				}

				// setText fires onTextChanged, which resets the size to the original and sets
				// needsResize again. The two steps below run after it on purpose.
				setText(text.subSequence(0, lineEnd) + "...");
			}

			// Reapplies the computed size after setText has reset it.
			paint.setTextSize(currentTextSize);
			setLineSpacing(lineSpacingExtra, lineSpacingMultiplier);

			// Cleared last so the needsResize raised by the truncating setText does not trigger
			// another resize.
			needsResize = false;
		}

		super.onLayout(changed, left, top, right, bottom);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		if (w != oldw || h != oldh) {
			needsResize = true;
		}
	}

	//--------------------------------------------------
	//	Event Handlers
	//--------------------------------------------------
	/**
	 * Textview's text has changed, because of this, we probably need to resize
	 * the text so that it still fits in the current view.
	 * 
	 * @see TextView
	 * @see android.view.View
	 */
	@Override
	protected void onTextChanged(final CharSequence text, final int start,
			final int before, final int after) {
		needsResize = true;
		// Reset the text size to the original size before resizing again
		super.setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize);
		maxTextSize = originalTextSize;
	}

	@Override
	public void setLineSpacing(float add, float mult) {
		super.setLineSpacing(add, mult);
		lineSpacingMultiplier = mult;
		lineSpacingExtra = add;
	}

	/**
	 * Override the set text size function to make sure we know what base text
	 * size we are starting with.
	 * 
	 * @param size
	 *            - new text size
	 */
	@Override
	public void setTextSize(float size) {
		super.setTextSize(size);

		// Keep track of this text size
		originalTextSize = getTextSize();
	}

	/**
	 * Override the set text size function to make sure we know what base text
	 * size we are starting with
	 * 
	 * @param unit
	 *            - desired dimension unit
	 * @param size
	 *            - desired size in the given units
	 */
	@Override
	public void setTextSize(int unit, float size) {
		super.setTextSize(unit, size);

		// Keep track of this text size
		originalTextSize = getTextSize();
	}
}
