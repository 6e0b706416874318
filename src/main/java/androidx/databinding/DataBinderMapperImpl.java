/*
 * Turns an inflated layout root into its binding object, and maps between layout tags, layout ids
 * and BR ids. getDataBinder first checks that the root's tag is "layout/" plus the layout's
 * resource entry name plus "_0". Only then does it pick the binding class by layout id.
 * getLayoutId goes the other way, from tag to id, by reflection on R.layout. Only single-root
 * layouts are mapped, and nothing is cached, so each call repeats the tag check or the reflection.
 */
package androidx.databinding;

import android.view.View;

import flc.ast.R;
import flc.ast.databinding.*;

/**
 * The mapper that the data binding compiler generates for the app: DataBindingUtil finds it by
 * this name and asks it for the binding of each layout, whose root carries the tag
 * "layout/NAME_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Returns a new binding for the view, throws when the tag does not fit the layout, and returns
     * null for a layout id with no case below.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        // For R.layout.activity_home the expected tag is "layout/activity_home_0"; a root with any
        // other tag, or with no tag, fails here before any binding is built. getResourceEntryName
        // throws Resources.NotFoundException for an id that names no resource.
        if (!("layout/" + view.getResources().getResourceEntryName(layoutId) + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
        }
        // Each case builds the matching Impl class, whose constructor reads its views from this
        // root; every call makes a new binding.
        switch (layoutId) {
            case R.layout.activity_book_list: return new ActivityBookListBindingImpl(component, view);
            case R.layout.activity_book_manager: return new ActivityBookManagerBindingImpl(component, view);
            case R.layout.activity_classify_list: return new ActivityClassifyListBindingImpl(component, view);
            case R.layout.activity_classify_manager: return new ActivityClassifyManagerBindingImpl(component, view);
            case R.layout.activity_home: return new ActivityHomeBindingImpl(component, view);
            case R.layout.activity_local_novel_file: return new ActivityLocalNovelFileBindingImpl(component, view);
            case R.layout.activity_note_book_manager: return new ActivityNoteBookManagerBindingImpl(component, view);
            case R.layout.activity_note_list: return new ActivityNoteListBindingImpl(component, view);
            case R.layout.activity_note_manager: return new ActivityNoteManagerBindingImpl(component, view);
            case R.layout.activity_punch_record: return new ActivityPunchRecordBindingImpl(component, view);
            case R.layout.activity_recent_list: return new ActivityRecentListBindingImpl(component, view);
            case R.layout.activity_select_classify: return new ActivitySelectClassifyBindingImpl(component, view);
            case R.layout.activity_select_note_classify: return new ActivitySelectNoteClassifyBindingImpl(component, view);
            case R.layout.activity_select_photo: return new ActivitySelectPhotoBindingImpl(component, view);
            case R.layout.dialog_delete_style: return new DialogDeleteStyleBindingImpl(component, view);
            case R.layout.dialog_edit_style: return new DialogEditStyleBindingImpl(component, view);
            case R.layout.dialog_time: return new DialogTimeBindingImpl(component, view);
            case R.layout.dialog_year_time: return new DialogYearTimeBindingImpl(component, view);
            case R.layout.fragment_bookshelf: return new FragmentBookshelfBindingImpl(component, view);
            case R.layout.fragment_note: return new FragmentNoteBindingImpl(component, view);
            case R.layout.fragment_punch: return new FragmentPunchBindingImpl(component, view);
            case R.layout.fragment_recommend: return new FragmentRecommendBindingImpl(component, view);
            case R.layout.include_top_style_1: return new IncludeTopStyle1BindingImpl(component, view);
            case R.layout.item_calendar: return new ItemCalendarBindingImpl(component, view);
            case R.layout.item_local_novel: return new ItemLocalNovelBindingImpl(component, view);
            case R.layout.item_recent_read_style: return new ItemRecentReadStyleBindingImpl(component, view);
            case R.layout.item_rv_book_classify_style: return new ItemRvBookClassifyStyleBindingImpl(component, view);
            case R.layout.item_rv_book_day_style: return new ItemRvBookDayStyleBindingImpl(component, view);
            case R.layout.item_rv_book_style: return new ItemRvBookStyleBindingImpl(component, view);
            case R.layout.item_rv_classify_cover_style: return new ItemRvClassifyCoverStyleBindingImpl(component, view);
            case R.layout.item_rv_classify_style: return new ItemRvClassifyStyleBindingImpl(component, view);
            case R.layout.item_rv_note_book_style: return new ItemRvNoteBookStyleBindingImpl(component, view);
            case R.layout.item_rv_note_list_style: return new ItemRvNoteListStyleBindingImpl(component, view);
            case R.layout.item_rv_photo_style: return new ItemRvPhotoStyleBindingImpl(component, view);
            case R.layout.item_rv_select_classify_style: return new ItemRvSelectClassifyStyleBindingImpl(component, view);
            case R.layout.item_rv_select_note_classify_style: return new ItemRvSelectNoteClassifyStyleBindingImpl(component, view);
            case R.layout.item_rv_week_style: return new ItemRvWeekStyleBindingImpl(component, view);
            case R.layout.item_sign_in_record: return new ItemSignInRecordBindingImpl(component, view);
        }
        // Reached by a layout whose tag passed the check but that has no case above.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout has a merge root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // "layout/NAME_0" names the field R.layout.NAME.
        try {
            // Index 7 skips "layout/" and length minus 2 drops "_0", so "layout/fragment_note_0"
            // gives "fragment_note", whose static int field is read with a null receiver.
            return R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
        } catch (Exception e) {
            // A null or too short tag, a name with no R.layout field, or any reflection failure
            // all come out as 0, which no case above matches.
            return 0;
        }
    }

    /**
     * Any id other than 0 gives null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // BR holds only _all.
        return localId == 0 ? "_all" : null;
    }
}
