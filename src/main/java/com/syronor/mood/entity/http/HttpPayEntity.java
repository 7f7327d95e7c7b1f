/*
 * Models payment responses: a product with price strings and an order that carries third-party
 * payment fields. getThirdPayEntity copies those fields into a new ThirdPayEntity. HttpPayEntity
 * has no members of its own and only groups the two nested classes.
 */
package com.syronor.mood.entity.http;

import unnamed.ThirdPayEntity;

public class HttpPayEntity {




    public static class ProductEntity {
        private String description;
        /**
         * Prices are kept as strings, so callers compare or show them as text.
         */
        private String fee;
        private int id;
        private String name;
        private String originalFee; //原价
        private String store_id;
        private int type_id;

        public String getDescription() {
            return description;
        }

        public String getFee() {
            return fee;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getOriginalFee() {
            return originalFee;
        }

        public String getStore_id() {
            return store_id;
        }

        public int getType_id() {
            return type_id;
        }

        /**
         * originalFee is the only field here with a setter, so it can be replaced after the object
         * is filled.
         */
        public void setOriginalFee(String originalFee) {
            this.originalFee = originalFee;
        }
    }

    public static class OrderEntity {
        private String appid;
        private String noncestr;
        private int order_id;
        private String partnerid;
        private String prepayid;
        private String sign;
        private int timestamp;

        public ThirdPayEntity getThirdPayEntity() {
            // A new ThirdPayEntity on every call; order_id is not copied into it.
            ThirdPayEntity entity = new ThirdPayEntity();
            entity.setAppId(appid);
            entity.setNonceStr(noncestr);
            entity.setPartnerId(partnerid);
            entity.setPrepayId(prepayid);
            // timestamp is turned into a decimal string, so 1234 becomes "1234".
            entity.setTimeStamp(String.valueOf(timestamp));
            entity.setSign(sign);

            return entity;

        }

        public String getAppid() {
            return appid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public int getOrder_id() {
            return order_id;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getSign() {
            return sign;
        }

        public int getTimestamp() {
            return timestamp;
        }
    }
}
