/*
 * Holds one shop account as plain data: counts in int fields, money amounts in double fields, and
 * codes, names and times in String fields. Every String getter returns "" in place of null, and
 * every String setter stores "" in place of null, so code that uses only the accessors never sees
 * null. All fields are also public, so code that reads or writes a field directly skips that
 * mapping and can still get null from a String field that was never set. Numeric fields have no
 * special handling and start at 0.
 */
package com.bralador.logistics.common.enpty;

public class AccountBean {

    /**
     * These int counters start at 0 on a new instance, and no accessor checks their range.
     */
    public int id,shopId,accountStatus,accountTypeId,totalRecharges,totalPays,totalIncomes,totalRechargeCard;

    /**
     * Times are kept as strings exactly as supplied, and this class neither parses nor checks
     * their format.
     */
    public String shopCode,shopName,virtualityAccountPayPwd,createTime,updateTime,lastRechargeTime,lastRechargeCardTime,lastIncomeTime;

    /**
     * Amounts are doubles, and no getter or setter rounds or limits them.
     */
    public double totalRechargeAmount,totalPayAmount,totalRechargeCardAmount,virtualityAmount,balanceRealIncome,totalAward,totalIncome;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public int getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(int accountStatus) {
        this.accountStatus = accountStatus;
    }

    public int getAccountTypeId() {
        return accountTypeId;
    }

    public void setAccountTypeId(int accountTypeId) {
        this.accountTypeId = accountTypeId;
    }

    public int getTotalRecharges() {
        return totalRecharges;
    }

    public void setTotalRecharges(int totalRecharges) {
        this.totalRecharges = totalRecharges;
    }

    public int getTotalPays() {
        return totalPays;
    }

    public void setTotalPays(int totalPays) {
        this.totalPays = totalPays;
    }

    public int getTotalIncomes() {
        return totalIncomes;
    }

    public void setTotalIncomes(int totalIncomes) {
        this.totalIncomes = totalIncomes;
    }

    public int getTotalRechargeCard() {
        return totalRechargeCard;
    }

    public void setTotalRechargeCard(int totalRechargeCard) {
        this.totalRechargeCard = totalRechargeCard;
    }

    public String getShopCode() {
        // If shopCode was never set, the field is null and this returns "". If it holds "A1", this
        // returns "A1".
        return shopCode==null?"":shopCode;
    }

    public void setShopCode(String shopCode) {
        // Passing null stores "", so a later direct read of the field also gives "" rather than
        // null.
        this.shopCode = shopCode==null?"":shopCode;
    }

    public String getShopName() {
        return shopName==null?"":shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName==null?"":shopName;
    }

    public String getVirtualityAccountPayPwd() {
        // Follows the same rule as the other String getters: a null field comes back as "".
        return virtualityAccountPayPwd==null?"":virtualityAccountPayPwd;
    }

    public void setVirtualityAccountPayPwd(String virtualityAccountPayPwd) {
        this.virtualityAccountPayPwd = virtualityAccountPayPwd==null?"":virtualityAccountPayPwd;
    }

    public String getCreateTime() {
        return createTime==null?"":createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime==null?"":createTime;
    }

    public String getUpdateTime() {
        return updateTime==null?"":updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime==null?"":updateTime;
    }

    public String getLastRechargeTime() {
        return lastRechargeTime==null?"":lastRechargeTime;
    }

    public void setLastRechargeTime(String lastRechargeTime) {
        this.lastRechargeTime = lastRechargeTime==null?"":lastRechargeTime;
    }

    public String getLastRechargeCardTime() {
        return lastRechargeCardTime==null?"":lastRechargeCardTime;
    }

    public void setLastRechargeCardTime(String lastRechargeCardTime) {
        this.lastRechargeCardTime = lastRechargeCardTime==null?"":lastRechargeCardTime;
    }

    public String getLastIncomeTime() {
        return lastIncomeTime==null?"":lastIncomeTime;
    }

    public void setLastIncomeTime(String lastIncomeTime) {
        this.lastIncomeTime = lastIncomeTime==null?"":lastIncomeTime;
    }

    public double getTotalRechargeAmount() {
        return totalRechargeAmount;
    }

    public void setTotalRechargeAmount(double totalRechargeAmount) {
        this.totalRechargeAmount = totalRechargeAmount;
    }

    public double getTotalPayAmount() {
        return totalPayAmount;
    }

    public void setTotalPayAmount(double totalPayAmount) {
        this.totalPayAmount = totalPayAmount;
    }

    public double getTotalRechargeCardAmount() {
        return totalRechargeCardAmount;
    }

    public void setTotalRechargeCardAmount(double totalRechargeCardAmount) {
        this.totalRechargeCardAmount = totalRechargeCardAmount;
    }

    public double getVirtualityAmount() {
        // Returns the stored double unchanged, so a value that was never set reads as 0.0.
        return virtualityAmount;
    }

    public void setVirtualityAmount(double virtualityAmount) {
        this.virtualityAmount = virtualityAmount;
    }

    public double getBalanceRealIncome() {
        return balanceRealIncome;
    }

    public void setBalanceRealIncome(double balanceRealIncome) {
        this.balanceRealIncome = balanceRealIncome;
    }

    public double getTotalAward() {
        return totalAward;
    }

    public void setTotalAward(double totalAward) {
        this.totalAward = totalAward;
    }

    public double getTotalIncome() {
        // A new instance reports 0.0 here until setTotalIncome or a direct field write changes it.
        return totalIncome;
    }

    public void setTotalIncome(double totalIncome) {
        this.totalIncome = totalIncome;
    }
}
