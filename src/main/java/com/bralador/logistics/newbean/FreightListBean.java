/*
 * Holds one freight settlement list entry: a settlement record with amounts, quantities, times, a
 * code and a description, and a sales group with a group name. The two outer getters return the
 * parts as stored, possibly null. Within the parts, String getters return an empty string for
 * null, while numeric getters return the stored value, or 0 when never set. Nothing is computed
 * here: values such as weight difference and tax amount are read back exactly as assigned.
 */
package com.bralador.logistics.newbean;

import base.ModuleLicenseInfo;

//运费结算列表接口
public class FreightListBean extends ModuleLicenseInfo {

    public FreightSettlementBean FreightSettlement;
    public SysGroupSaleBean SysGroupSale;

    /**
     * May return null. Check before reading settlement fields.
     */
    public FreightSettlementBean getFreightSettlement() {
        return FreightSettlement;
    }


    public SysGroupSaleBean getSysGroupSale() {
        return SysGroupSale;
    }

    public static class FreightSettlementBean {
        public double totalSettleAmount;
        public String createUser;
        public String beginTime;
        public String endTime;
        public double loadNums;
        public double unloadNums;
        /**
         * Stored as given. It is not computed from loadNums and unloadNums, so the three can
         * disagree.
         */
        public double weightDiff;
        public String settleCode;
        public double settleNums;
        public double balancePrice;
        public double balanceNums;
        public double settleAmount;
        public double taxAmount;
        public double balanceAmount;
        /**
         * Held as an int count, unlike the double quantities around it.
         */
        public int waybillNums;
        public String createTime;
        public String settleDesc;


        /**
         * Numeric getters return 0 both when the value is unset and when it is a real zero.
         */
        public double getBalanceAmount() {
            return balanceAmount;
        }

        public double getBalanceNums() {
            return balanceNums;
        }

        public double getBalancePrice() {
            return balancePrice;
        }

        public String getBeginTime() {
            return beginTime == null ? "" : beginTime;
        }

        public String getCreateTime() {
            return createTime == null ? "" : createTime;
        }

        public String getCreateUser() {
            return createUser == null ? "" : createUser;
        }

        public String getEndTime() {
            return endTime == null ? "" : endTime;
        }

        public double getLoadNums() {
            return loadNums;
        }

        public double getSettleAmount() {
            return settleAmount;
        }


        public String getSettleCode() {
            return settleCode == null ? "" : settleCode;
        }


        public String getSettleDesc() {
            return settleDesc == null ? "" : settleDesc;
        }

        public double getSettleNums() {
            return settleNums;
        }

        public double getTaxAmount() {
            return taxAmount;
        }

        public double getTotalSettleAmount() {
            return totalSettleAmount;
        }

        public double getUnloadNums() {
            return unloadNums;
        }

        public int getWaybillNums() {
            return waybillNums;
        }

        public double getWeightDiff() {
            return weightDiff;
        }
    }

    public static class SysGroupSaleBean {

        public String groupName;

        public String getGroupName() {
            return groupName == null ? "" : groupName;
        }


    }


}
