/*
 * Binds local File objects to rows showing the file name, a readable size and a display path.
 */
package flc.ast.adapter;

import android.os.Environment;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemLocalNovelBinding;

import java.io.File;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class LocalNovelAdapter extends BaseDBRVAdapter<File, ItemLocalNovelBinding> {

    public LocalNovelAdapter() {
        super(R.layout.item_local_novel, 0);
    }

    @Override
    public final void convert(@NonNull BaseDataBindingHolder<ItemLocalNovelBinding> holder, File file) {
        ItemLocalNovelBinding dataBinding = holder.getDataBinding();
        dataBinding.tvName.setText(file.getName());
        // The size text is built by ConvertUtils.byte2FitMemorySize from file.length().
        String size = ConvertUtils.byte2FitMemorySize(file.length());
        dataBinding.tvSize.setText(size);
        // String.replace swaps every occurrence of the external storage root path for the
        // internal_storage label. The root plus /Books/a.txt therefore shows as that label plus
        // /Books/a.txt, and files outside the root keep their full path.
        String filePath = file.getAbsolutePath().replace(Environment.getExternalStorageDirectory().getAbsolutePath(), getContext().getString(R.string.internal_storage));
        dataBinding.tvPath.setText(filePath);
    }
}
