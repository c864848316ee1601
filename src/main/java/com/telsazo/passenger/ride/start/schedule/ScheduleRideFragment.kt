/*
 * Serves as the view for scheduling a ride. It opens date and time pickers when asked and passes
 * each picked value back to the presenter. It also shows the chosen date and time as text, shows
 * the service work hours or an inactive-reason message, and shows error dialogs. When the
 * presenter accepts a schedule, it starts the ride request screen for a result. A successful
 * result is reported to whichever host, activity or parent fragment, implements
 * ScheduleRideParent. The single dialog field always points at the last picker or error dialog
 * created, so that dialog can be dismissed when the view goes away.
 */
package com.telsazo.passenger.ride.start.schedule

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.telsazo.common.util.ViewUtils
import com.telsazo.common.util.dialog.DialogData
import com.telsazo.common.util.setVisible
import com.telsazo.passenger.R
import com.telsazo.passenger.databinding.FragmentScheduleRideBinding
import com.telsazo.passenger.ride.request.RequestRideActivity
import com.telsazo.passenger.ride.start.CreateRideParent
import com.telsazo.passenger.util.format
import com.telsazo.util.Logger

import io.reactivex.disposables.Disposable

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

class ScheduleRideFragment : Fragment(), ScheduleRideContract.View {

    companion object {
        /**
         * Used both to start RequestRideActivity and to recognise its result; results that carry
         * any other code are ignored.
         */
        private const val REQUEST_CODE_SCHEDULE_RIDE = 815
    }

    /**
     * Each show replaces this reference, and only showErrorDialog dismisses the previous dialog
     * first, so after a picker is replaced only the newest one is tracked for dismissal.
     */
    private var dialog: Dialog? = null
    private lateinit var binding: FragmentScheduleRideBinding

    @Inject lateinit var logger: Logger
    @Inject lateinit var presenter: ScheduleRideContract.Presenter
    private var settingsDisposable: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
            FrameLayout(context)

    override fun onDestroyView() {
        // Dismissing here keeps an open dialog from outliving its view, and clearing the field
        // drops the reference to it.
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE_SCHEDULE_RIDE && resultCode == Activity.RESULT_OK) {
            // The activity is checked before the parent fragment, so it wins when both implement
            // the interface; if neither does, a RuntimeException is thrown.
            val parent: ScheduleRideParent =
                    if (activity is ScheduleRideParent) activity as ScheduleRideParent
                    else if (parentFragment is ScheduleRideParent) parentFragment as ScheduleRideParent
                    else throw RuntimeException("Parent component must implement ${ScheduleRideParent::class.java.simpleName}")

            parent.notifyRideStarted()
        }
    }

    override fun showDatePicker(date: Calendar) {
        // The listener starts from the current moment and overwrites only year, zero-based month
        // and day, so the hour and minute of the moment of picking stay in this Calendar; the
        // presenter keeps the time separately.
        dialog = DatePickerDialog(context,
                DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                    presenter.onDatePicked(Calendar.getInstance().apply {
                        set(Calendar.YEAR, year)
                        set(Calendar.MONTH, month)
                        set(Calendar.DAY_OF_MONTH, dayOfMonth)
                    })
                },
                date.get(Calendar.YEAR),
                date.get(Calendar.MONTH),
                date.get(Calendar.DAY_OF_MONTH))
        dialog?.show()
    }

    override fun setDateButtonSelectedDate(date: Calendar?) {
        if (date == null) {
            binding.dateTextView.text = getString(R.string.ride_select_schedule_date)
        } else {
            // Formats with the pattern from resources, then lowercases the whole result.
            binding.dateTextView.text = date.time
                .format(getString(R.string.ride_date_field_format))
                .toLowerCase()

        }
    }

    override fun showTimePicker(time: Calendar) {
        // Only hour and minute are overwritten, so the date part is today's; the final true
        // selects the 24-hour picker.
        dialog = TimePickerDialog(context,
                TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
                    presenter.onTimePicked(Calendar.getInstance().apply {
                        set(Calendar.HOUR_OF_DAY, hourOfDay)
                        set(Calendar.MINUTE, minute)
                    })
                },
                time.get(Calendar.HOUR_OF_DAY),
                time.get(Calendar.MINUTE),
                true)
        dialog?.show()
    }

    override fun setTimeButtonSelectedTime(time: Calendar?) {
        if (time == null) {
            binding.timeTextView.text = getString(R.string.ride_select_schedule_time)
        } else {
            binding.timeTextView.text = time.time.format(getString(R.string.ride_time_field_format))
        }
    }

    override fun hideServiceAvailability() {
        binding.workHoursContainer.setVisible(false)
    }

    override fun showErrorDialog(dialogData: DialogData) {
        dialog?.dismiss()
        // Dismissing first leaves at most one tracked dialog on screen; context!! throws if the
        // fragment is not attached.
        dialog = ViewUtils.showErrorDialog(context!!, dialogData)
    }

    override fun goToRequestRide(calendar: Calendar) {
        // Only the Date instant is handed over, and the request code lets onActivityResult match
        // the reply.
        RequestRideActivity.startForResult(this, REQUEST_CODE_SCHEDULE_RIDE, calendar.time)
    }

    /**
     * A single title and message replace the hour rows, so the weekends line is hidden.
     */
    override fun showServiceAvailability(title: String, message: String) {
        with(binding) {
            workHoursContainer.setVisible(true)
            workHoursTitleTextView.text = title
            weekDaysTextView.text = message
            weekendsTextView.setVisible(false)
        }
    }

    /**
     * Both weekday and weekend ranges are shown under the fixed work-hours title, and the weekends
     * line is made visible again in case the message variant hid it.
     */
    override fun showServiceAvailability(
            fromHoursOnWeekDays: Date,
            toHoursOnWeekDays: Date,
            fromHoursOnWeekends: Date,
            toHoursOnWeekends: Date) {
        with(binding) {
            workHoursContainer.setVisible(true)
            workHoursTitleTextView.text = getString(R.string.ride_work_hours)
            weekDaysTextView.text = getString(
                    R.string.ride_week_days_hours,
                    hourAndMinutes(fromHoursOnWeekDays),
                    hourAndMinutes(toHoursOnWeekDays))
            weekendsTextView.text = getString(
                    R.string.ride_weekends_hours,
                    hourAndMinutes(fromHoursOnWeekends),
                    hourAndMinutes(toHoursOnWeekends))
            weekendsTextView.setVisible(true)
        }
    }

    private fun hourAndMinutes(date: Date) = date.format(getString(R.string.format_time))

    /**
     * Must be implemented by the host activity or parent fragment; notifyRideStarted, used after a
     * successful request, comes from CreateRideParent.
     */
    interface ScheduleRideParent : CreateRideParent {
        fun newScheduleRideComponentBuilder(): ScheduleRideComponent.Builder
    }
}
