package com.zalrotia.adcommon.login;

import java.util.List;

/**
 * Answer of the coin record and withdrawal record calls: a list of entries, newest first.
 */
public class WithDrawModel {
    /**
     * Not initialised here, so it stays null unless the answer fills it in; check it before
     * iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One entry: amount in coins, createdAt in milliseconds, and type. For coin records type is
     * the kind of credit (1 = daily check-in, 2 = rewarded video); for withdrawals it is 0.
     */
    public static class DataBean {
        private int amount;
        private long createdAt;
        private int type;

        public int getAmount() {
            return amount;
        }

        public long getCreatedAt() {
            return createdAt;
        }

        public int getType() {
            return type;
        }
    }
}
