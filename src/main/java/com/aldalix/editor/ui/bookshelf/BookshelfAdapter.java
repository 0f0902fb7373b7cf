/*
 * Drives a three-column shelf grid whose cells, in mockSource order, are single books and groups
 * (BookshelfCategory, showing up to four covers), plus a trailing create-book cell outside edit
 * mode. Only books are ever checked: selectedItems mirrors their checked flags, including books
 * inside groups, and BookEventObservable reports counts and mode changes to observers. Move,
 * merge, disband and rename first change mockSource, then persist through BookDbManager or the
 * MergeGroupListener; finishStructureChange then redraws and fires the GroupDisbandListener. An
 * opened group is shown by GroupBooksAdapter in the sub container, and refreshOpenGroup keeps it
 * in step or closes it. ShelfDragCallback swaps cells while dragging and merges when a cell is
 * dropped over another cell's centre.
 */
package com.aldalix.editor.ui.bookshelf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldalix.editor.R;
import com.aldalix.editor.bookshelf.tree.BookshelfCategory;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.BookshelfBean;
import com.aldalix.editor.listener.BookClickListener;
import com.aldalix.editor.listener.BookMoveListener;
import com.aldalix.editor.listener.GroupDisbandListener;
import com.aldalix.editor.listener.MergeGroupListener;
import com.aldalix.editor.utils.DialogHelper;
import com.aldalix.editor.view.newcreate.ireader.widget.IReaderClassifyView;
import com.aldalix.editor.view.newcreate.ireader.widget.IReaderGridLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 书架的数据与视图：书和分组（分组里最多显示四本书的封面）、最后一格新建书籍；编辑模式下勾选书籍，
 * 移动到分组、移出分组、删除；拖动一本书排序，拖到另一本书或分组上合并成分组；点开分组在
 * 书架的子容器里显示分组里的书，可以全选、重命名、解散。
 */
public class BookshelfAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * TYPE_GROUP_HEADER appears only in the opened group's list, and TYPE_GROUP cells are still
     * built with BookViewHolder.
     */
    static final int TYPE_BOOK = 0;
    static final int TYPE_GROUP = 1;
    static final int TYPE_EMPTY = 2;
    static final int TYPE_GROUP_HEADER = 3;

    /**
     * Used to inflate the rename dialog and to build the grid layout manager.
     */
    public final Activity activity;
    final IReaderClassifyView classifyView;
    /** 书架上的书和分组，依次显示 */
    List<BookshelfBean> mockSource = new ArrayList<>();
    /** 勾选的书（只有书，不含分组） */
    final List<BookshelfBean> selectedItems = new ArrayList<>();
    /** 编辑与勾选事件的分发 */
    final BookEventObservable listener = new BookEventObservable();
    /** 重命名分组的对话框打开时注册的观察者 */
    OnBookEventListener observer;
    /**
     * Set at the start of expandGroupDialog, so a second call while the dialog is up returns at
     * once; that method lowers it again only when no dialog was obtained.
     */
    boolean dialogShowing = false;
    /** 点了分组的勾选时，这一下不再打开分组 */
    final SubContainer subContainer = new SubContainer();
    /**
     * When true, check marks show and cells can be dragged, a long press no longer posts
     * EditModeTask, and the trailing create cell is left out of getItemCount.
     */
    boolean editMode = false;

    /** 打开的分组 */
    BookshelfCategory openCategory;
    /**
     * Adapter of the opened group; refreshOpenGroup does nothing while it or openCategory is null.
     */
    GroupBooksAdapter childAdapter;

    /**
     * Optional callbacks, each checked for null before use. For merges, a missing
     * MergeGroupListener means the change is written straight to BookDbManager instead.
     */
    BookClickListener bookClickListener;
    MergeGroupListener mergeGroupListener;
    BookMoveListener bookMoveListener;
    GroupDisbandListener disbandGroupListener;

    /**
     * Forces a span count of 3, reusing an existing GridLayoutManager so its other settings
     * survive, and attaches the drag helper to the main list.
     */
    public BookshelfAdapter(Activity activity, IReaderClassifyView classifyView) {
        this.activity = activity;
        this.classifyView = classifyView;
        RecyclerView main = classifyView.getMainRecyclerView();
        if (main.getLayoutManager() instanceof GridLayoutManager) {
            ((GridLayoutManager) main.getLayoutManager()).setSpanCount(3);
        } else {
            main.setLayoutManager(new GridLayoutManager(activity, 3));
        }
        new ItemTouchHelper(new ShelfDragCallback()).attachToRecyclerView(main);
    }

    // ------------------------------------------------------------ data

    public void registerObserver(OnBookEventListener eventListener) {
        listener.registerObserver(eventListener);
    }

    public List<BookshelfBean> getMockSource() {
        // Returns the live list, not a copy, so callers that change it must notify the adapter
        // themselves.
        return mockSource;
    }

    public void setMockSource(List<BookshelfBean> source) {
        // A null source becomes an empty list. selectedItems is rebuilt from the beans' checked
        // flags, so a checked book inside a group is selected while a group bean itself never is.
        // refreshOpenGroup runs last, so an opened group missing from the new list is closed.
        mockSource = source == null ? new ArrayList<>() : source;
        selectedItems.clear();
        for (BookshelfBean bean : mockSource) {
            collectChecked(bean);
        }
        notifyDataSetChanged();
        refreshOpenGroup();
    }

    private void collectChecked(BookshelfBean bean) {
        if (bean instanceof BookshelfCategory) {
            for (BookshelfBean child : ((BookshelfCategory) bean).getmChild()) {
                if (child.isChecked()) {
                    selectedItems.add(child);
                }
            }
        } else if (bean.isChecked()) {
            selectedItems.add(bean);
        }
    }

    /** 新书放在最前面 */
    public void addBook(BookshelfBean book) {
        // The new book is not added to selectedItems, even if its flag is set.
        mockSource.add(0, book);
        notifyItemInserted(0);
    }

    public void remove(int position) {
        // Positions out of range are ignored.
        if (position < 0 || position >= mockSource.size()) {
            return;
        }
        BookshelfBean bean = mockSource.remove(position);
        selectedItems.remove(bean);
        notifyItemRemoved(position);
    }

    /** 从书架或它所在的分组里拿掉一本书（或一个分组） */
    public void remove(BookshelfBean bean) {
        // The shelf level is tried first. Otherwise the first group containing the bean loses it,
        // and a group left empty is removed from the shelf instead of just being redrawn.
        int index = mockSource.indexOf(bean);
        if (index >= 0) {
            remove(index);
            return;
        }
        for (int i = 0; i < mockSource.size(); i++) {
            BookshelfBean item = mockSource.get(i);
            if (item instanceof BookshelfCategory && ((BookshelfCategory) item).getmChild().contains(bean)) {
                BookshelfCategory category = (BookshelfCategory) item;
                category.removeChild(bean);
                selectedItems.remove(bean);
                if (category.getChildCount() == 0) {
                    mockSource.remove(i);
                    notifyItemRemoved(i);
                } else {
                    notifyItemChanged(i);
                }
                refreshOpenGroup();
                return;
            }
        }
    }

    // ------------------------------------------------------------ edit mode and checks

    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean edit) {
        // Calling with the current mode does nothing, so observers are never told twice.
        if (editMode == edit) {
            return;
        }
        editMode = edit;
        // Leaving edit mode unchecks everything; entering keeps the existing selection.
        if (!edit) {
            for (BookshelfBean bean : selectedItems) {
                bean.setChecked(false);
            }
            selectedItems.clear();
            listener.notifyItemRestore();
        }
        // The check notification takes its count from selectedItems, so observers see 0 after
        // leaving. A full refresh is needed because the item count changes by the trailing cell.
        listener.notifyItemEditChanged(edit);
        listener.notifyItemCheckChanged(false);
        notifyDataSetChanged();
        refreshOpenGroup();
    }

    public List<BookshelfBean> getAllCheckedData() {
        // A copy, so the caller can keep it while the selection changes.
        return new ArrayList<>(selectedItems);
    }

    public void selectCheckedAll() {
        // Groups are expanded so that each grouped book is checked on its own. check() skips books
        // already selected, so repeated calls add no duplicates.
        for (BookshelfBean bean : mockSource) {
            if (bean instanceof BookshelfCategory) {
                for (BookshelfBean child : ((BookshelfCategory) bean).getmChild()) {
                    check(child, true);
                }
            } else {
                check(bean, true);
            }
        }
        listener.notifyItemCheckChanged(true);
        notifyDataSetChanged();
        refreshOpenGroup();
    }

    public void cancelSelectCheckedAll() {
        // Iterates over a copy because check(false) removes beans from selectedItems.
        for (BookshelfBean bean : new ArrayList<>(selectedItems)) {
            check(bean, false);
        }
        listener.notifyItemCheckChanged(false);
        notifyDataSetChanged();
        refreshOpenGroup();
    }

    void check(BookshelfBean bean, boolean checked) {
        // Keeps the bean's flag and selectedItems in step; selectedItems never holds a bean twice.
        bean.setChecked(checked);
        if (checked) {
            if (!selectedItems.contains(bean)) {
                selectedItems.add(bean);
            }
        } else {
            selectedItems.remove(bean);
        }
    }

    /** 把勾选的书从书架上拿掉（删除到回收站由调用方处理） */
    public void removeAllCheckedBook() {
        // Iterates over a copy because remove(bean) also drops entries from selectedItems. Groups
        // emptied by the removal disappear from the shelf.
        for (BookshelfBean bean : new ArrayList<>(selectedItems)) {
            bean.setChecked(false);
            remove(bean);
        }
        selectedItems.clear();
        listener.notifyItemCheckChanged(false);
        notifyDataSetChanged();
    }

    // ------------------------------------------------------------ groups

    /** 新分组的默认名：分组1、分组2 …… 取没有用过的最小编号 */
    public String generateNewCategoryTag() {
        // Names come from the stored groups and from the groups on the shelf, so a group that
        // exists only in memory is counted too. Example: with 分组1 and 分组3 taken, n stops at 2 and
        // 分组2 is returned.
        List<String> names = new ArrayList<>();
        for (BookshelfBean bean : BookDbManager.getInstance().getBookShelfGroupList()) {
            names.add(bean.getGroup_name());
        }
        for (BookshelfBean bean : mockSource) {
            if (bean instanceof BookshelfCategory) {
                names.add(bean.getGroup_name());
            }
        }
        int n = 1;
        while (names.contains("分组" + n)) {
            n++;
        }
        return "分组" + n;
    }

    /** 勾选的书移回书架 */
    public void moveAllCheckedBookToBookShelf() {
        // Only books inside a group move; a checked book already on the shelf is skipped and stays
        // checked and selected. Each moved book goes to the front with type 2, group 0 and a fresh
        // nextOrderNum, which is recomputed per book, so later books get higher numbers.
        List<BookshelfBean> moved = new ArrayList<>();
        for (BookshelfBean book : new ArrayList<>(selectedItems)) {
            BookshelfCategory parent = findParent(book);
            if (parent == null) {
                continue;
            }
            remove(book);
            book.setChecked(false);
            book.setType(2);
            book.setGroup_id(0);
            book.setGroup_name("");
            book.setOrder_num(nextOrderNum());
            mockSource.add(0, book);
            moved.add(book);
        }
        selectedItems.removeAll(moved);
        BookDbManager.getInstance().updateBookshelfList(moved);
        finishStructureChange();
    }

    /** 勾选的书移到已有的分组（分组 id 为 -1 时表示书架） */
    public void moveAllCheckedBookToGroup(BookshelfBean group) {
        if (group.getGroup_id() == -1) {
            moveAllCheckedBookToBookShelf();
            return;
        }
        // When no group with this id is on the shelf, a category is built from the given bean's
        // fields and placed at the front before the books move in.
        BookshelfCategory category = findCategory(group.getGroup_id());
        if (category == null) {
            category = new BookshelfCategory();
            category.setType(1);
            category.setGroup_id(group.getGroup_id());
            category.setGroup_name(group.getGroup_name());
            category.setOrder_num(group.getOrder_num());
            category.setId(group.getId());
            mockSource.add(0, category);
        }
        moveCheckedInto(category);
    }

    /** 勾选的书移到一个新建的分组 */
    public void moveAllCheckedBookToNewCreateGroup(String groupName) {
        BookshelfCategory category = newCategory(groupName);
        mockSource.add(0, category);
        // The group row is saved before the checked books move in; newCategory itself does not
        // persist anything.
        BookDbManager.getInstance().updateBookshelf(category);
        moveCheckedInto(category);
    }

    /**
     * Books already in the target are only unchecked. Every other checked book, whether on the
     * shelf or in another group, is removed there and put at the head of the target. selectedItems
     * is then cleared entirely. Persistence goes book by book through the MergeGroupListener when
     * it is set, otherwise as one batch update.
     */
    private void moveCheckedInto(BookshelfCategory category) {
        List<BookshelfBean> moved = new ArrayList<>();
        for (BookshelfBean book : new ArrayList<>(selectedItems)) {
            if (findParent(book) == category) {
                book.setChecked(false);
                continue;
            }
            remove(book);
            book.setChecked(false);
            putInGroup(category, book);
            moved.add(book);
        }
        selectedItems.clear();
        if (mergeGroupListener != null) {
            for (BookshelfBean book : moved) {
                mergeGroupListener.onMergedBookToGroup(category, book);
            }
        } else {
            BookDbManager.getInstance().updateBookshelfList(moved);
        }
        listener.notifyItemCheckChanged(false);
        finishStructureChange();
    }

    /**
     * The id is the larger of the current time in seconds and one more than every known group id,
     * taken from both the database and the shelf. Example: if the clock gives N and a stored group
     * has N+5, the new group gets N+6. The result is not saved; callers persist it.
     */
    BookshelfCategory newCategory(String groupName) {
        BookshelfCategory category = new BookshelfCategory();
        category.setType(1);
        // 本地分组先用时间做 id（比已有的都大），上传书架后以服务器的为准
        int groupId = (int) (System.currentTimeMillis() / 1000L);
        for (BookshelfBean group : BookDbManager.getInstance().getBookShelfGroupList()) {
            groupId = Math.max(groupId, group.getGroup_id() + 1);
        }
        for (BookshelfBean bean : mockSource) {
            groupId = Math.max(groupId, bean.getGroup_id() + 1);
        }
        category.setGroup_id(groupId);
        category.setGroup_name(groupName);
        category.setOrder_num(nextOrderNum());
        category.setUpdate_time((int) (System.currentTimeMillis() / 1000L));
        return category;
    }

    /**
     * Type 3 marks a grouped book. New books go to index 0 with the head's book order plus one, so
     * the head always carries the highest number: if the first child has 4, the new book gets 5.
     * An empty group starts at 1.
     */
    private void putInGroup(BookshelfCategory category, BookshelfBean book) {
        book.setType(3);
        book.setGroup_id(category.getGroup_id());
        book.setGroup_name(category.getGroup_name());
        book.setBookorder_num(category.getChildCount() == 0 ? 1 : category.getChild(0).getBookorder_num() + 1);
        category.addChild(0, book);
    }

    /**
     * Only shelf-level items count, so grouped books' order numbers are ignored; an empty shelf
     * yields 1.
     */
    int nextOrderNum() {
        int max = 0;
        for (BookshelfBean bean : mockSource) {
            max = Math.max(max, bean.getOrder_num());
        }
        return max + 1;
    }

    BookshelfCategory findCategory(int groupId) {
        for (BookshelfBean bean : mockSource) {
            if (bean instanceof BookshelfCategory && bean.getGroup_id() == groupId) {
                return (BookshelfCategory) bean;
            }
        }
        return null;
    }

    /**
     * Null means the book is not inside any group on the shelf.
     */
    BookshelfCategory findParent(BookshelfBean book) {
        for (BookshelfBean bean : mockSource) {
            if (bean instanceof BookshelfCategory && ((BookshelfCategory) bean).getmChild().contains(book)) {
                return (BookshelfCategory) bean;
            }
        }
        return null;
    }

    /** 书架结构变了：刷新，并让书架上传 */
    void finishStructureChange() {
        // The refresh also closes the opened group if the change removed or emptied it. The
        // disband listener serves as the hook for any change of structure.
        notifyDataSetChanged();
        refreshOpenGroup();
        if (disbandGroupListener != null) {
            disbandGroupListener.onDisbandGroupListener();
        }
    }

    /**
     * 拖动一本书到另一本书或分组上：到书上时两本书合成新分组，到分组上时放进分组。
     */
    public void mergeBooks(int fromPosition, int toPosition) {
        // Equal or invalid positions and a dragged group are ignored, so a group is never merged
        // into anything.
        if (fromPosition == toPosition || fromPosition < 0 || toPosition < 0
                || fromPosition >= mockSource.size() || toPosition >= mockSource.size()) {
            return;
        }
        BookshelfBean dragged = mockSource.get(fromPosition);
        if (dragged instanceof BookshelfCategory) {
            return;
        }
        BookshelfBean target = mockSource.get(toPosition);
        // The dragged bean is removed before indexOf(target) runs, so the target's index is looked
        // up after the shift instead of reusing toPosition.
        mockSource.remove(fromPosition);
        if (target instanceof BookshelfCategory) {
            BookshelfCategory category = (BookshelfCategory) target;
            putInGroup(category, dragged);
            if (mergeGroupListener != null) {
                mergeGroupListener.onMergedBookToGroup(category, dragged);
            } else {
                BookDbManager.getInstance().updateBookshelf(dragged);
            }
        } else {
            // Book onto book: the new group takes the target's slot and order number. The target
            // goes in first and the dragged book second, so the dragged book ends at the head with
            // book order 2 and the target has 1. Without a MergeGroupListener, both books and the
            // group are saved in one batch.
            BookshelfCategory category = newCategory(generateNewCategoryTag());
            category.setOrder_num(target.getOrder_num());
            int index = mockSource.indexOf(target);
            mockSource.set(index, category);
            putInGroup(category, target);
            putInGroup(category, dragged);
            if (mergeGroupListener != null) {
                mergeGroupListener.onMergedCreateGroup(category);
            } else {
                List<BookshelfBean> all = new ArrayList<>(category.getmChild());
                all.add(category);
                BookDbManager.getInstance().updateBookshelfList(all);
            }
        }
        finishStructureChange();
    }

    /** 解散分组：书回到书架，分组删掉 */
    public void disbandGroupToBookShelf(BookshelfCategory category) {
        int index = mockSource.indexOf(category);
        if (index < 0) {
            return;
        }
        // The sub container is hidden first, since the group it shows is about to go away.
        classifyView.hideSubContainer();
        mockSource.remove(index);
        List<BookshelfBean> books = new ArrayList<>(category.getmChild());
        int order = nextOrderNum();
        // Every book is inserted at the same index, which reverses their order: children a, b, c
        // end up as c, b, a on the shelf, with order numbers k, k+1, k+2 for a, b, c, where k
        // comes from nextOrderNum after the group was removed.
        for (BookshelfBean book : books) {
            category.removeChild(book);
            book.setType(2);
            book.setGroup_id(0);
            book.setGroup_name("");
            book.setOrder_num(order++);
            mockSource.add(index, book);
        }
        BookDbManager.getInstance().updateBookshelfList(books);
        // The group's own type-1 rows are found by group id and passed to deleteDelBookList after
        // the books are saved.
        List<BookshelfBean> rows = BookDbManager.getInstance().getBookshelfListByGroupAndType(category.getGroup_id(), 1);
        BookDbManager.getInstance().deleteDelBookList(rows);
        openCategory = null;
        finishStructureChange();
    }

    /** 保存分组的新名字 */
    public void updateGroup(BookshelfCategory category) {
        // Expects the new name to be set on the category already. It is copied into the stored
        // type-1 rows of the group and into every child, and all of them are saved in one batch.
        List<BookshelfBean> changed = new ArrayList<>();
        for (BookshelfBean row : BookDbManager.getInstance().getBookshelfListByGroupAndType(category.getGroup_id(), 1)) {
            row.setGroup_name(category.getGroup_name());
            changed.add(row);
        }
        for (BookshelfBean book : category.getmChild()) {
            book.setGroup_name(category.getGroup_name());
            changed.add(book);
        }
        BookDbManager.getInstance().updateBookshelfList(changed);
        int index = mockSource.indexOf(category);
        if (index >= 0) {
            notifyItemChanged(index);
        }
        if (disbandGroupListener != null) {
            disbandGroupListener.onDisbandGroupListener();
        }
    }

    /** 打开分组：在书架的子容器里显示分组里的书 */
    public void openGroup(BookshelfCategory category) {
        // A false flag, set when a group's check mark was tapped, swallows this one call and
        // re-arms itself.
        if (!subContainer.canShow) {
            subContainer.canShow = true;
            return;
        }
        openCategory = category;
        childAdapter = new GroupBooksAdapter(category);
        classifyView.showSubContainer(childAdapter);
        RecyclerView sub = classifyView.getSubRecyclerView();
        if (sub != null && sub.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager manager = (GridLayoutManager) sub.getLayoutManager();
            // Position 0 is the header and spans the full row; each book takes one column.
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return position == 0 ? manager.getSpanCount() : 1;
                }
            });
        }
    }

    void refreshOpenGroup() {
        if (openCategory == null || childAdapter == null) {
            return;
        }
        // An opened group that has left the shelf or lost all its books is closed instead of
        // redrawn.
        if (!mockSource.contains(openCategory) || openCategory.getChildCount() == 0) {
            openCategory = null;
            classifyView.hideSubContainer();
            return;
        }
        childAdapter.notifyDataSetChanged();
    }

    /** 重命名分组的对话框 */
    public void expandGroupDialog(TextView textView, BookshelfCategory category) {
        // The early return keeps two rename dialogs from stacking.
        if (dialogShowing) {
            return;
        }
        dialogShowing = true;
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_edit_group, null);
        TextView cancel = view.findViewById(R.id.tv_cancel);
        TextView ok = view.findViewById(R.id.tv_ok);
        EditText input = view.findViewById(R.id.et_input);
        ImageView clear = view.findViewById(R.id.iv_clear);
        cancel.setOnClickListener(new DismissDialogClickListener(this));
        clear.setOnClickListener(new ClearTextClickListener(this, input));
        ok.setOnClickListener(new RenameGroupClickListener(this, input, textView, category));
        input.setText(category.getGroup_name());
        input.setSelection(input.getText().length());
        // While the dialog is up, a hide-sub-dialog event from the shelf dismisses it.
        observer = new OnBookEventListener() {
            @Override
            public void onHideSubDialog() {
                DialogHelper.getInstance().dismissCDialog();
            }
        };
        listener.registerObserver(observer);
        HashMap<String, Object> options = new HashMap<>();
        options.put("width", 270);
        options.put("height", 144);
        options.put("touchOutside", false);
        options.put("setCancelable", false);
        DialogHelper.getInstance().showCDialog(view, activity, options);
        AlertDialog dialog = DialogHelper.getInstance().getCDDialog();
        if (dialog != null) {
            final ObserverDismissListener observerDismiss = new ObserverDismissListener(this);
            final SoftInputDismissListener softInputDismiss = new SoftInputDismissListener(this);
            // A dialog keeps only one OnDismissListener, so a single listener runs both handlers.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface d) {
                    observerDismiss.onDismiss(d);
                    softInputDismiss.onDismiss(d);
                }
            });
            // AlertDialog sets FLAG_ALT_FOCUSABLE_IM by default, which keeps the soft keyboard
            // from serving the EditText; clearing the flag lets the user type.
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        } else {
            // Without a dialog, the guard is lowered so that later calls can open one.
            dialogShowing = false;
        }
        // ShowSoftInputTask runs 100 ms later on this thread, after showCDialog has returned.
        new Handler().postDelayed(new ShowSoftInputTask(this, input), 100);
    }

    // ------------------------------------------------------------ listeners

    public void setOnItemClickBookListener(BookClickListener l) {
        bookClickListener = l;
    }

    public void setOnMergedCreateGroup(MergeGroupListener l) {
        mergeGroupListener = l;
    }

    public void setOnBookMoveEndListener(BookMoveListener l) {
        bookMoveListener = l;
    }

    public void setOnDisbandGroupListener(GroupDisbandListener l) {
        disbandGroupListener = l;
    }

    // ------------------------------------------------------------ views

    @Override
    public int getItemCount() {
        // One extra cell for creating a book outside edit mode: 5 items give 6 cells normally and
        // 5 in edit mode.
        return mockSource.size() + (editMode ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        // Any position past the list is the create cell.
        if (position >= mockSource.size()) {
            return TYPE_EMPTY;
        }
        return mockSource.get(position) instanceof BookshelfCategory ? TYPE_GROUP : TYPE_BOOK;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_EMPTY) {
            return new EmptyViewHolder(inflater.inflate(R.layout.item_bookshelf_empty, parent, false));
        }
        // Groups and books share one layout; bind switches between the single cover and the cover
        // grid.
        return new BookViewHolder(this, inflater.inflate(R.layout.item_bookshelf, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EmptyViewHolder) {
            // The listener is set on every bind; a tap reports onEmptyClick when a
            // BookClickListener exists.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bookClickListener != null) {
                        bookClickListener.onEmptyClick();
                    }
                }
            });
            return;
        }
        BookViewHolder vh = (BookViewHolder) holder;
        BookshelfBean bean = mockSource.get(position);
        // -1 marks a cell at shelf level rather than inside a group.
        vh.bind(bean, position, -1);
    }

    /** 书格子：书的封面，或分组里前四本书的封面 */
    public static class BookViewHolder extends RecyclerView.ViewHolder {
        final BookshelfAdapter adapter;
        public final IReaderGridLayout gridLayout;
        final ImageView ivCover;
        final ImageView ivCheck;
        final TextView tvName;

        BookViewHolder(BookshelfAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            gridLayout = itemView.findViewById(R.id.grid_book_group);
            ivCover = itemView.findViewById(R.id.iv_book_cover);
            ivCheck = itemView.findViewById(R.id.iv_book_check);
            tvName = itemView.findViewById(R.id.tv_book_name);
        }

        /**
         * @param parentIndex 书在书架上的位置，或分组里的书所在分组的位置
         * @param index       分组里的位置，书架上的书为 -1
         */
        void bind(final BookshelfBean bean, final int parentIndex, final int index) {
            ivCheck.setVisibility(adapter.editMode ? View.VISIBLE : View.GONE);
            if (bean instanceof BookshelfCategory) {
                final BookshelfCategory category = (BookshelfCategory) bean;
                tvName.setText(category.getGroup_name());
                ivCover.setVisibility(View.GONE);
                gridLayout.setVisibility(View.VISIBLE);
                // A recycled holder may still show another group's covers, so the grid is cleared
                // before up to four covers are added.
                gridLayout.removeAllViews();
                for (int i = 0; i < Math.min(4, category.getChildCount()); i++) {
                    ImageView iv = new ImageView(itemView.getContext());
                    iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    loadCover(iv, category.getChild(i));
                    gridLayout.addView(iv);
                }
                // A group shows as checked only when it has books and all of them are checked. Its
                // check tap goes to ItemCheckClickListener and a tap on the cell to
                // GroupClickListener.
                ivCheck.setSelected(category.getChildCount() > 0 && category.getCheckedCount() == category.getChildCount());
                ivCheck.setOnClickListener(new ItemCheckClickListener(this, bean, parentIndex));
                itemView.setOnClickListener(new GroupClickListener(adapter, category));
            } else {
                tvName.setText(bean.getBook_name());
                gridLayout.setVisibility(View.GONE);
                ivCover.setVisibility(View.VISIBLE);
                loadCover(ivCover, bean);
                ivCheck.setSelected(bean.isChecked());
                // One listener serves both the cell and the check mark. In edit mode it toggles
                // the book; otherwise it passes the bean, cover view and both positions to
                // onBookClick.
                View.OnClickListener click = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (adapter.editMode) {
                            adapter.check(bean, !bean.isChecked());
                            ivCheck.setSelected(bean.isChecked());
                            adapter.listener.notifyItemCheckChanged(bean.isChecked());
                            // A book inside an opened group also redraws its group's cell on the
                            // shelf, so that cell's check mark follows.
                            if (index >= 0) {
                                adapter.notifyItemChanged(parentIndex);
                            }
                        } else if (adapter.bookClickListener != null) {
                            adapter.bookClickListener.onBookClick(bean, ivCover, parentIndex, index);
                        }
                    }
                };
                itemView.setOnClickListener(click);
                ivCheck.setOnClickListener(click);
            }
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Outside edit mode, EditModeTask is posted to run after the current event and
                    // the long press is consumed; in edit mode the method returns false.
                    if (!adapter.editMode) {
                        v.post(new EditModeTask(adapter));
                        return true;
                    }
                    return false;
                }
            });
        }

        static void loadCover(ImageView iv, BookshelfBean bean) {
            // An empty or null cover shows the default drawable, which Glide also shows when
            // loading fails.
            if (TextUtils.isEmpty(bean.getCover())) {
                iv.setImageResource(R.drawable.cz_fm_mr);
            } else {
                Glide.with(iv.getContext()).load(bean.getCover()).apply(RequestOptions.errorOf(R.drawable.cz_fm_mr)).into(iv);
            }
        }
    }

    static class EmptyViewHolder extends RecyclerView.ViewHolder {
        EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /** 打开的分组的头：分组名（点了改名）、全选、解散、关闭 */
    public static class GroupViewHolder extends RecyclerView.ViewHolder {
        /**
         * adapter and parentAdapter refer to the same BookshelfAdapter.
         */
        final BookshelfAdapter adapter;
        final BookEventObservable listener;
        final BookshelfAdapter parentAdapter;
        BookshelfCategory category;
        RecyclerView.Adapter childAdapter;
        int position;
        final TextView tvName;
        final TextView tvSelect;

        GroupViewHolder(BookshelfAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            this.parentAdapter = adapter;
            this.listener = adapter.listener;
            tvName = itemView.findViewById(R.id.tv_group_name);
            tvSelect = itemView.findViewById(R.id.tv_group_select);
        }

        void bind(BookshelfCategory category, RecyclerView.Adapter childAdapter) {
            this.category = category;
            this.childAdapter = childAdapter;
            // The group's index on the shelf, or -1 once it is no longer there.
            this.position = adapter.mockSource.indexOf(category);
            tvName.setText(category.getGroup_name());
            tvName.setOnClickListener(new TextViewClickListener(adapter, tvName, category));
            itemView.findViewById(R.id.tv_group_disband).setOnClickListener(new DisbandGroupClickListener(adapter, category));
            itemView.findViewById(R.id.iv_group_close).setOnClickListener(new HideSubDialogClickListener(adapter));
            tvSelect.setVisibility(adapter.editMode ? View.VISIBLE : View.GONE);
            // The button shows unselect-all when every book in the group is checked, and
            // select-all otherwise, with the matching listener.
            boolean all = category.getChildCount() > 0 && category.getCheckedCount() == category.getChildCount();
            tvSelect.setText(all ? "取消全选" : "全选");
            tvSelect.setOnClickListener(all ? new UnselectAllClickListener(this) : new SelectAllClickListener(this));
        }
    }

    /** 打开的分组里的书，第一行是分组的头 */
    class GroupBooksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The same category object the shelf holds, so changes made through BookshelfAdapter
         * appear here after notifyDataSetChanged.
         */
        final BookshelfCategory category;

        GroupBooksAdapter(BookshelfCategory category) {
            this.category = category;
        }

        @Override
        public int getItemCount() {
            // One row per book plus the header at 0, so book i sits at position i+1.
            return category.getChildCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            return position == 0 ? TYPE_GROUP_HEADER : TYPE_BOOK;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == TYPE_GROUP_HEADER) {
                return new GroupViewHolder(BookshelfAdapter.this, inflater.inflate(R.layout.item_bookshelf_group_header, parent, false));
            }
            return new BookViewHolder(BookshelfAdapter.this, inflater.inflate(R.layout.item_bookshelf, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // For books, parentIndex is the group's shelf index and index is position-1, the
            // book's place inside the group.
            if (holder instanceof GroupViewHolder) {
                ((GroupViewHolder) holder).bind(category, this);
            } else {
                ((BookViewHolder) holder).bind(category.getChild(position - 1), mockSource.indexOf(category), position - 1);
            }
        }
    }

    /**
     * 拖动：拖到格子边上时交换位置，松手在另一格中间时合并。
     */
    class ShelfDragCallback extends ItemTouchHelper.Callback {
        /**
         * dragFrom keeps the first position of a drag and dragTo the last swap target. mergeTarget
         * holds the cell whose centre the dragged cell is over. clearView resets all three.
         */
        int dragFrom = -1;
        int dragTo = -1;
        RecyclerView.ViewHolder mergeTarget;

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // Only BookViewHolder cells move, and only in edit mode. Group cells use that holder
            // too, so they can be reordered, but mergeBooks ignores them as the dragged item.
            if (!(viewHolder instanceof BookViewHolder) || !editMode) {
                return 0;
            }
            int drag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            return makeMovementFlags(drag, 0);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            int from = viewHolder.getAdapterPosition();
            int to = target.getAdapterPosition();
            // Refuses swaps beyond mockSource, such as with the create cell.
            if (from < 0 || to < 0 || from >= mockSource.size() || to >= mockSource.size()) {
                return false;
            }
            if (dragFrom < 0) {
                dragFrom = from;
            }
            Collections.swap(mockSource, from, to);
            notifyItemMoved(from, to);
            dragTo = to;
            // A swap cancels any pending merge.
            mergeTarget = null;
            return true;
        }

        @Override
        public RecyclerView.ViewHolder chooseDropTarget(@NonNull RecyclerView.ViewHolder selected, @NonNull List<RecyclerView.ViewHolder> dropTargets, int curX, int curY) {
            // curX and curY give the dragged view's top-left corner, so adding half its size gives
            // its centre. A target counts for a merge when that centre is inside its middle half:
            // for a cell at left 0 with width 200, cx must lie between 50 and 150. Returning null
            // then prevents a swap.
            int cx = curX + selected.itemView.getWidth() / 2;
            int cy = curY + selected.itemView.getHeight() / 2;
            for (RecyclerView.ViewHolder target : dropTargets) {
                View v = target.itemView;
                int qw = v.getWidth() / 4;
                int qh = v.getHeight() / 4;
                if (cx > v.getLeft() + qw && cx < v.getRight() - qw && cy > v.getTop() + qh && cy < v.getBottom() - qh) {
                    mergeTarget = target;
                    return null;
                }
            }
            mergeTarget = null;
            return super.chooseDropTarget(selected, dropTargets, curX, curY);
        }

        /**
         * The movement flags allow no swipe, so this has nothing to do.
         */
        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // Runs when the drag ends. A pending merge takes priority over reporting the reorder,
            // and the move listener gets only the first and last positions.
            int position = viewHolder.getAdapterPosition();
            if (mergeTarget != null && position >= 0 && mergeTarget.getAdapterPosition() >= 0) {
                mergeBooks(position, mergeTarget.getAdapterPosition());
            } else if (dragFrom >= 0 && dragTo >= 0 && bookMoveListener != null) {
                bookMoveListener.onBookMoveEnd(dragFrom, dragTo);
            }
            dragFrom = -1;
            dragTo = -1;
            mergeTarget = null;
        }
    }

    /** 点了分组的勾选后，同一下点击不再打开分组 */
    class SubContainer {
        boolean canShow = true;

        /**
         * Setting false is undone by a Runnable posted to classifyView, so it only blocks a group
         * open that arrives before that Runnable runs.
         */
        void setCanShowSubContainer(boolean canShow) {
            this.canShow = canShow;
            if (!canShow) {
                classifyView.post(new Runnable() {
                    @Override
                    public void run() {
                        SubContainer.this.canShow = true;
                    }
                });
            }
        }
    }

    /**
     * 书架事件：勾选数变化、进出编辑模式、要关闭子容器、勾选清空。
     */
    public abstract static class OnBookEventListener {
        /**
         * All callbacks are empty, so observers override only the ones they need.
         */
        public void onChecked(boolean checkAll, int count) {
        }

        public void onEditChanged(boolean inEdit) {
        }

        public void onHideSubDialog() {
        }

        public void onRestore() {
        }
    }

    /** 把书架事件分发给注册的观察者 */
    class BookEventObservable {
        final List<OnBookEventListener> observers = new ArrayList<>();

        void registerObserver(OnBookEventListener o) {
            // Null and duplicate observers are ignored.
            if (o != null && !observers.contains(o)) {
                observers.add(o);
            }
        }

        void unregisterObserver(OnBookEventListener o) {
            observers.remove(o);
        }

        boolean isRegister(OnBookEventListener o) {
            return o != null && observers.contains(o);
        }

        void notifyItemCheckChanged(boolean checked) {
            // Counts every book, grouped ones individually: a shelf with one book and a group of
            // three gives 4, so all is true only when 4 are selected. An empty shelf never reports
            // all.
            int total = 0;
            for (BookshelfBean bean : mockSource) {
                total += bean instanceof BookshelfCategory ? ((BookshelfCategory) bean).getChildCount() : 1;
            }
            boolean all = total > 0 && selectedItems.size() == total;
            // Notifies over a copy, so an observer may register or unregister during its callback.
            for (OnBookEventListener o : new ArrayList<>(observers)) {
                o.onChecked(all, selectedItems.size());
            }
        }

        void notifyItemEditChanged(boolean edit) {
            for (OnBookEventListener o : new ArrayList<>(observers)) {
                o.onEditChanged(edit);
            }
        }

        void notifyItemHideSubDialog() {
            for (OnBookEventListener o : new ArrayList<>(observers)) {
                o.onHideSubDialog();
            }
        }

        void notifyItemRestore() {
            for (OnBookEventListener o : new ArrayList<>(observers)) {
                o.onRestore();
            }
        }
    }
}
