package com.pplive.sport.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pplive.sport.main.data.AssistInfo;
import com.stratagem.ligature.rigor.R;

import java.util.List;

public class AssistListAdapter extends BaseQuickAdapter<AssistInfo, BaseViewHolder> {

    public AssistListAdapter(List<AssistInfo> data) {
        super(R.layout.item_assist, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AssistInfo item) {
        holder.itemView.setTag(item);
        holder.setText(R.id.tv_name, item.getName());
    }
}
