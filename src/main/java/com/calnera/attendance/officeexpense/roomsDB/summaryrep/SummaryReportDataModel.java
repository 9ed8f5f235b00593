/*
 * Represents one employee row in the summary report and derives pay figures from its attached
 * attendance summary. Text fields start as empty strings, and the summary is created on first
 * access, so the pay getters never meet a null summary. Pay comes from basicPay and payType with
 * the day count AppConstants.getDaysCountOfMonth gives for the current time, then debit and bonus
 * adjust it. The formatted getters prefix the result with the currency symbol from app
 * preferences. The whole object, including its summary, can be passed as a Parcel.
 */
package com.calnera.attendance.officeexpense.roomsDB.summaryrep;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Ignore;
import android.os.Parcel;
import android.os.Parcelable;

import com.calnera.attendance.officeexpense.appBase.MyApp;
import com.calnera.attendance.officeexpense.appBase.utils.AppConstants;
import com.calnera.attendance.officeexpense.appBase.utils.AppPref;
import com.calnera.attendance.officeexpense.appBase.utils.Constants;

public class SummaryReportDataModel implements Parcelable {

    private String id="";

    /**
     * The database column is employeeUniqueId, and raw query mapping reads that column into this
     * field.
     */
    @ColumnInfo(name="employeeUniqueId")
    private String employeeId="";
    private  String fullName="",designation="";
    private double basicPay;
    private int payType=0;

    /**
     * Not a database column; it is set separately, or created empty by getSummaryModel when still
     * null.
     */
    @Ignore
    private  AttendanceSummaryModel summaryModel;


    public SummaryReportDataModel() {

    }

    protected SummaryReportDataModel(Parcel in) {
        this.id = in.readString();
        this.employeeId = in.readString();
        this.fullName = in.readString();
        this.designation = in.readString();
        this.basicPay = in.readDouble();
        this.payType = in.readInt();
        // A null summary written by writeToParcel comes back as null here; getSummaryModel then
        // supplies an empty one.
        this.summaryModel = in.readParcelable(AttendanceSummaryModel.class.getClassLoader());
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public double getBasicPay() {
        return basicPay;
    }

    public void setBasicPay(double basicPay) {
        this.basicPay = basicPay;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public AttendanceSummaryModel getSummaryModel() {
        // The created summary is kept on this model, so later changes made through the returned
        // object persist.
        if(summaryModel==null){
            summaryModel=new AttendanceSummaryModel();
        }
        return summaryModel;
    }

    public void setSummaryModel(AttendanceSummaryModel summaryModel) {
        this.summaryModel = summaryModel;
    }

    /**
     * E.g. fullName "Sam" and employeeId "E12" give "Sam (E12)".
     */
    public String getNamAndIdLabel(){
        return getFullName() + " ("+getEmployeeId()+")";
    }
    /**
     * Sums presents, absents, half days and holidays; weekly offs and not-available days are left
     * out. E.g. 20 + 2 + 2 + 1 = 25.
     */
    public long getTotalPayableDays(){
        return getSummaryModel().getTotalPresents()
                +getSummaryModel().getTotalAbsents()
                +getSummaryModel().getTotalHalfs()
                +getSummaryModel().getTotalHolidays();
    }
    public double getTotalBasicPayment(){
        // The day count is taken for the current time, not from any date held in this model.
        int dayCount= AppConstants.getDaysCountOfMonth(System.currentTimeMillis());
        double payPerDay=0;
        // Per-day pay uses basicPay directly; every other pay type spreads basicPay over dayCount
        // days.
        if(getPayType()==Constants.PAY_TYPE_PER_DAY) payPerDay=getBasicPay();else payPerDay=getBasicPay()/dayCount;

        double basicPay;
        // Per-month pay deducts absent and not-available days at the full daily rate and half days
        // at half rate. E.g. basicPay 3000 over 30 days gives 100 per day; 2 absents, 1 not
        // available and 2 halves make 4 days, so 3000 - 400 = 2600.
        if(getPayType()==Constants.PAY_TYPE_PER_MONTH){
            double absents=getSummaryModel().getTotalAbsents()+ getSummaryModel().getTotalNotAvailable()+ (getSummaryModel().getTotalHalfs()*0.5);
            basicPay=getBasicPay()-(payPerDay*absents);
        }else{
            double presents=getSummaryModel().getTotalPresents()+getSummaryModel().getTotalWeeklyOff()
                    +getSummaryModel().getTotalHolidays()+ (getSummaryModel().getTotalHalfs()*0.5);
            basicPay=(payPerDay*presents);
        }
        return basicPay;
    }

    /**
     * Debit is subtracted and bonus added; e.g. 2600 - 100 + 50 = 2550.
     */
    public double getTotalPayment(){
        return getTotalBasicPayment()-getSummaryModel().getDebit()+getSummaryModel().getBonus();
    }
    /**
     * Each call reads the currency symbol from preferences through MyApp.getInstance() and
     * recomputes the amount.
     */
    public String getTotalBasicPaymentFormatted(){
        return AppPref.getCurrencySymbol(MyApp.getInstance())+ AppConstants.getFormattedPrice(getTotalBasicPayment());
    }

    public String getTotalPaymentFormatted(){
        return AppPref.getCurrencySymbol(MyApp.getInstance())+ AppConstants.getFormattedPrice(getTotalPayment());
    }
    public String getDebitFormatted(){
        return AppPref.getCurrencySymbol(MyApp.getInstance())+ AppConstants.getFormattedPrice(getSummaryModel().getDebit());
    }
    public String getBonusFormatted(){
        return AppPref.getCurrencySymbol(MyApp.getInstance())+ AppConstants.getFormattedPrice(getSummaryModel().getBonus());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.employeeId);
        dest.writeString(this.fullName);
        dest.writeString(this.designation);
        dest.writeDouble(this.basicPay);
        dest.writeInt(this.payType);
        // Writes the field as is rather than through getSummaryModel, so a summary never accessed
        // stays null across the parcel.
        dest.writeParcelable(this.summaryModel, flags);
    }

    public static final Parcelable.Creator<SummaryReportDataModel> CREATOR = new Parcelable.Creator<SummaryReportDataModel>() {
        @Override
        public SummaryReportDataModel createFromParcel(Parcel source) {
            return new SummaryReportDataModel(source);
        }

        @Override
        public SummaryReportDataModel[] newArray(int size) {
            return new SummaryReportDataModel[size];
        }
    };
}
