// Stand-in for in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView
// (in.myinnos:alphabetsindexfastscrollrecycler, not served by the registry). A RecyclerView with
// an index bar along its right edge.
package in.myinnos.alphabetsindexfastscrollrecycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SectionIndexer;

/**
 * Draws the sections of an adapter that is a {@link SectionIndexer} in a bar at the right edge;
 * touching or dragging on a section scrolls the list to
 * {@link SectionIndexer#getPositionForSection}.
 */
public class IndexFastScrollRecyclerView extends RecyclerView {
    private final float density;
    private final RectF barRect = new RectF();
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Object[] sections;
    private boolean dragging;

    private final AdapterDataObserver sectionObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            readSections();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            readSections();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            readSections();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            readSections();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            readSections();
        }
    };

    public IndexFastScrollRecyclerView(Context context) {
        this(context, null);
    }

    public IndexFastScrollRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The colours, the 12sp text, the 20dp bar and its 5dp margin are fixed here, while the real
     * view takes them from its XML attributes and setters.
     */
    public IndexFastScrollRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = context.getResources().getDisplayMetrics().density;
        barPaint.setColor(Color.argb(96, 0, 0, 0));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
        setWillNotDraw(false);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        Adapter old = getAdapter();
        if (old != null) {
            old.unregisterAdapterDataObserver(sectionObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(sectionObserver);
        }
        readSections();
    }

    private void readSections() {
        Adapter adapter = getAdapter();
        sections = adapter instanceof SectionIndexer ? ((SectionIndexer) adapter).getSections() : null;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float margin = 5 * density;
        barRect.set(w - margin - 20 * density, margin, w - margin, h - margin);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (sections == null || sections.length == 0 || barRect.height() <= 0) {
            return;
        }
        canvas.drawRoundRect(barRect, 5 * density, 5 * density, barPaint);
        float sectionHeight = barRect.height() / sections.length;
        float textOffset = (textPaint.descent() + textPaint.ascent()) / 2;
        for (int i = 0; i < sections.length; i++) {
            canvas.drawText(String.valueOf(sections[i]), barRect.centerX(),
                    barRect.top + sectionHeight * i + sectionHeight / 2 - textOffset, textPaint);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && inBar(event)) {
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (inBar(event)) {
                    dragging = true;
                    scrollToSection(event.getY());
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    scrollToSection(event.getY());
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    private boolean inBar(MotionEvent event) {
        return sections != null && sections.length > 0 && barRect.contains(event.getX(), event.getY());
    }

    private void scrollToSection(float y) {
        int section = (int) ((y - barRect.top) / (barRect.height() / sections.length));
        section = Math.max(0, Math.min(sections.length - 1, section));
        int position = ((SectionIndexer) getAdapter()).getPositionForSection(section);
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
        } else {
            scrollToPosition(position);
        }
    }
}
