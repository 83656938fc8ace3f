/*
 * Models one payment row with three cells (type, price and the cood value), each a PaymentField
 * that carries its text plus required, editable and header flags. Constructors and string setters
 * turn null into an empty string, so the string getters never return null. The string getters
 * serve display. The getXxx1 accessors return the live PaymentField, so edit watchers can write
 * typed text straight into the row.
 */
package app.tableview.edit;

import java.io.Serializable;

public class PaymentBean implements Serializable {
    /**
     * The three fields are created at declaration, before any constructor body runs, so
     * constructors only fill them in and never meet a null field.
     */
    public PaymentField paymentType = new PaymentField();
    public PaymentField paymentPrice = new PaymentField();
    public PaymentField paymentCood = new PaymentField();

    public PaymentBean(String paymentType, String paymentPrice, String paymentCood) {
        this.paymentType.value = paymentType == null ? "" : paymentType;
        this.paymentPrice.value = paymentPrice == null ? "" : paymentPrice;
        this.paymentCood.value = paymentCood == null ? "" : paymentCood;
    }

    /**
     * 款项
     */
    public String getPaymentType() {
        return paymentType.getValue();
    }

    public PaymentField getPaymentType1() {
        return paymentType;
    }

    /**
     * 金额
     */
    public String getPaymentPrice() {
        return paymentPrice.getValue();
    }

    public PaymentField getPaymentPrice1() {
        return paymentPrice;
    }

    public String getPaymentCood() {
        return paymentCood.getValue();
    }

    public PaymentField getPaymentCood1() {
        return paymentCood;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType.value = paymentType == null ? "" : paymentType;
    }

    public void setPaymentPrice(String paymentPrice) {
        this.paymentPrice.value = paymentPrice == null ? "" : paymentPrice;
    }

    public void setPaymentCood(String paymentCood) {
        this.paymentCood.value = paymentCood == null ? "" : paymentCood;
    }

    /**
     * Non-static inner class, so each field belongs to its enclosing PaymentBean. All flags
     * default to false, and no constructor here sets isHeader.
     */
    public class PaymentField {
        public String value;
        //是否必填
        public boolean required;
        //是否编辑
        public boolean editable;
        //是否顶部
        public boolean isHeader;

        public String getValue() {
            // Guards against direct writes to the public value field that skip setValue's null
            // check.
            return value == null ? "" : value;
        }

        public void setValue(String value) {
            this.value = value == null ? "" : value;
        }
    }

    /**
     * Fuller constructor that also sets the required and editable flags for each cell. The
     * three-string constructor leaves all of them false.
     */
    public PaymentBean(String paymentType, boolean typeRequired, boolean typeEditable,
                       String paymentPrice, boolean priceRequired, boolean priceEditable,
                       String paymentCood, boolean coodRequired, boolean coodEditable) {
        this.paymentType.value = paymentType == null ? "" : paymentType;
        this.paymentType.required = typeRequired;
        this.paymentType.editable = typeEditable;
        this.paymentPrice.value = paymentPrice == null ? "" : paymentPrice;
        this.paymentPrice.required = priceRequired;
        this.paymentPrice.editable = priceEditable;
        this.paymentCood.value = paymentCood == null ? "" : paymentCood;
        this.paymentCood.required = coodRequired;
        this.paymentCood.editable = coodEditable;
    }
}
