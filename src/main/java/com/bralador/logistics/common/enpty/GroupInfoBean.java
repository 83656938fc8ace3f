/*
 * Holds a group's bank account details, a set of bilic- and lep-prefixed text fields, and two int
 * ids. Every String getter returns "" in place of null, and every String setter stores "" in place
 * of null. Because the fields are public, a direct read of a String field that was never set still
 * gives null. The class does no validation: numbers, dates and codes are kept as the strings they
 * were given.
 */
package com.bralador.logistics.common.enpty;

public class GroupInfoBean {

    /**
     * String fields start as null until a setter or a direct assignment fills them.
     */
    public String bankAccountCode,bankAccountName,bankCode,bilicCompanyName,bilicImgA,bilicScope,bilicUscc,bilicValidityEnd,lepCardAddress,lepCardImgA,lepCardImgB;
    public String lepCardNo,lepCardValidityBegin,lepCardValidityEnd,lepName,lepPhone;
    /**
     * Both ids start at 0 on a new instance.
     */
    public int groupId,infoId;

    public String getBankAccountCode() {
        // An unset bankAccountCode is null, so this returns "". Once it is set to "6222", it
        // returns "6222".
        return bankAccountCode==null?"":bankAccountCode;
    }

    public void setBankAccountCode(String bankAccountCode) {
        // Storing "" for null keeps the field itself non-null from then on, so direct reads also
        // avoid null after this call.
        this.bankAccountCode = bankAccountCode==null?"":bankAccountCode;
    }

    public String getBankAccountName() {
        return bankAccountName==null?"":bankAccountName;
    }

    public void setBankAccountName(String bankAccountName) {
        this.bankAccountName = bankAccountName==null?"":bankAccountName;
    }

    public String getBankCode() {
        return bankCode==null?"":bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode==null?"":bankCode;
    }

    public String getBilicCompanyName() {
        return bilicCompanyName==null?"":bilicCompanyName;
    }

    public void setBilicCompanyName(String bilicCompanyName) {
        this.bilicCompanyName = bilicCompanyName==null?"":bilicCompanyName;
    }

    public String getBilicImgA() {
        return bilicImgA==null?"":bilicImgA;
    }

    public void setBilicImgA(String bilicImgA) {
        this.bilicImgA = bilicImgA==null?"":bilicImgA;
    }

    public String getBilicScope() {
        return bilicScope==null?"":bilicScope;
    }

    public void setBilicScope(String bilicScope) {
        this.bilicScope = bilicScope==null?"":bilicScope;
    }

    public String getBilicUscc() {
        return bilicUscc==null?"":bilicUscc;
    }

    public void setBilicUscc(String bilicUscc) {
        this.bilicUscc = bilicUscc==null?"":bilicUscc;
    }

    public String getBilicValidityEnd() {
        // The validity end is returned as stored text, with no date parsing or comparison.
        return bilicValidityEnd==null?"":bilicValidityEnd;
    }

    public void setBilicValidityEnd(String bilicValidityEnd) {
        this.bilicValidityEnd = bilicValidityEnd==null?"":bilicValidityEnd;
    }

    public String getLepCardAddress() {
        return lepCardAddress==null?"":lepCardAddress;
    }

    public void setLepCardAddress(String lepCardAddress) {
        this.lepCardAddress = lepCardAddress==null?"":lepCardAddress;
    }

    public String getLepCardImgA() {
        return lepCardImgA==null?"":lepCardImgA;
    }

    public void setLepCardImgA(String lepCardImgA) {
        this.lepCardImgA = lepCardImgA==null?"":lepCardImgA;
    }

    public String getLepCardImgB() {
        return lepCardImgB==null?"":lepCardImgB;
    }

    public void setLepCardImgB(String lepCardImgB) {
        this.lepCardImgB = lepCardImgB==null?"":lepCardImgB;
    }

    public String getLepCardNo() {
        return lepCardNo==null?"":lepCardNo;
    }

    public void setLepCardNo(String lepCardNo) {
        this.lepCardNo = lepCardNo==null?"":lepCardNo;
    }

    public String getLepCardValidityBegin() {
        return lepCardValidityBegin==null?"":lepCardValidityBegin;
    }

    public void setLepCardValidityBegin(String lepCardValidityBegin) {
        // Begin and end validity values are set on their own, and nothing here checks that begin
        // comes before end.
        this.lepCardValidityBegin = lepCardValidityBegin==null?"":lepCardValidityBegin;
    }

    public String getLepCardValidityEnd() {
        return lepCardValidityEnd==null?"":lepCardValidityEnd;
    }

    public void setLepCardValidityEnd(String lepCardValidityEnd) {
        this.lepCardValidityEnd = lepCardValidityEnd==null?"":lepCardValidityEnd;
    }

    public String getLepName() {
        return lepName==null?"":lepName;
    }

    public void setLepName(String lepName) {
        this.lepName = lepName==null?"":lepName;
    }

    public String getLepPhone() {
        return lepPhone==null?"":lepPhone;
    }

    public void setLepPhone(String lepPhone) {
        this.lepPhone = lepPhone==null?"":lepPhone;
    }

    public int getGroupId() {
        // Returns the raw int with no null mapping, since an int field cannot be null.
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getInfoId() {
        return infoId;
    }

    public void setInfoId(int infoId) {
        this.infoId = infoId;
    }
}
