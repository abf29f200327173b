/*
 * Shows one LocationAddress as a list row with its address text and formatted date. Clicks on the
 * row become an AddressClickEvent posted on the shared bus. The constructor binds the two text
 * views and registers the holder on the bus. bindData then fills them for each row, and a click
 * posts whatever mObject holds at that moment.
 */
package com.norbeza.gps_navigation.maps_dirction.directions.guide.ui.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norbeza.gps_navigation.maps_dirction.R;
import com.norbeza.gps_navigation.maps_dirction.directions.guide.data.LocationAddress;
import com.norbeza.gps_navigation.maps_dirction.directions.guide.event.AddressClickEvent;
import com.norbeza.gps_navigation.maps_dirction.directions.guide.ui.base.BaseItemHolder;
import com.norbeza.gps_navigation.maps_dirction.directions.guide.utils.BusProvider;
import com.norbeza.gps_navigation.maps_dirction.directions.guide.utils.DateUtils;

import timber.log.Timber;

public class AddressItemHolder extends BaseItemHolder<LocationAddress> {

    @BindView(R.id.tv_time_date)
    TextView mDateTime;

    @BindView(R.id.tv_address)
    TextView mAddress;

    public AddressItemHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Each holder is registered on the bus as soon as it is created.
        BusProvider.getInstance().register(this);

    }

    @Override
    public void bindData(LocationAddress object, int position, int size) {
        // The base call comes first because the next lines read the row's data from mObject, not
        // from the object argument.
        super.bindData(object, position, size);
        mAddress.setText(mObject.getAddress());
        try {
            // A null calendar throws here. The date text is then cleared, so a recycled row shows
            // no earlier date, and the error is logged.
            mDateTime.setText(DateUtils.getFormatedDate(mObject.getCalendar().getTime()));
        }catch (Exception e){
            mDateTime.setText(null);
            Timber.e(e,"null calendar");
        }
    }

    /**
     * This is bound to the whole row container, so a tap anywhere in the row posts the event. The
     * generated binding debounces repeated taps.
     */
    @OnClick(R.id.rl_address)
    public void onClickMenuItem(View view) {
        BusProvider.getInstance().post(new AddressClickEvent(mObject));
    }
}
