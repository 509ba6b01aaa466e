/*
 * Groups the detail of a technician wash order into three nested parts: before-and-after photos
 * with remarks, the assigned technician, and the completion and review flags. The outer getters
 * return the nested objects as they are, with no null fallback, so a missing part shows up as null
 * and callers must check for it. Inside each nested class the String getters do fall back to an
 * empty string. toString nests each part's own toString output and prints null for a missing part.
 */
package com.prinelia.vehiclecleaning.bean;

/**
 * 技师洗车订单详情
 */
public class OrderTechDetailBean {
    private OrderBean order;//订单
    private TechnicianBean technician;//技师
    /**
     * This one object holds both the completion and the review flag, despite the field name.
     */
    private IsDealBean is_deal;//订单状态

    public OrderBean getOrder() {
        return order;
    }

    public TechnicianBean getTechnician() {
        return technician;
    }

    public IsDealBean getIs_deal() {
        return is_deal;
    }

    @Override
    public String toString() {
        return "OrderTechDetailBean{" +
                "order=" + order +
                ", technician=" + technician +
                ", is_deal=" + is_deal +
                '}';
    }

    /**
     * 洗车前后照片（相对路径）及备注
     */
    public static class OrderBean {
        /**
         * The four numbered start and finish fields are fixed slots; an empty string from a getter
         * means that slot has no photo, so count photos by checking each slot.
         */
        private String start_image1;//洗车前照片
        private String start_image2;
        private String start_image3;
        private String start_image4;
        /**
         * Like the start images, these are relative paths that must be joined with a base address
         * before loading, and this class holds no base.
         */
        private String finish_image1;//洗车后照片
        private String finish_image2;
        private String finish_image3;
        private String finish_image4;
        private String beforeremark;//洗车前备注
        private String afterremark;//洗车后备注

        public String getStart_image1() {
            return start_image1==null?"":start_image1;
        }

        public String getStart_image2() {
            return start_image2==null?"":start_image2;
        }

        public String getStart_image3() {
            return start_image3==null?"":start_image3;
        }

        public String getStart_image4() {
            return start_image4==null?"":start_image4;
        }

        public String getFinish_image1() {
            return finish_image1==null?"":finish_image1;
        }

        public String getFinish_image2() {
            return finish_image2==null?"":finish_image2;
        }

        public String getFinish_image3() {
            return finish_image3==null?"":finish_image3;
        }

        public String getFinish_image4() {
            return finish_image4==null?"":finish_image4;
        }

        public String getBeforeremark() {
            return beforeremark==null?"":beforeremark;
        }

        public String getAfterremark() {
            return afterremark==null?"":afterremark;
        }

        @Override
        public String toString() {
            return "OrderBean{" +
                    "start_image1='" + start_image1 + '\'' +
                    ", start_image2='" + start_image2 + '\'' +
                    ", start_image3='" + start_image3 + '\'' +
                    ", start_image4='" + start_image4 + '\'' +
                    ", finish_image1='" + finish_image1 + '\'' +
                    ", finish_image2='" + finish_image2 + '\'' +
                    ", finish_image3='" + finish_image3 + '\'' +
                    ", finish_image4='" + finish_image4 + '\'' +
                    ", beforeremark='" + beforeremark + '\'' +
                    ", afterremark='" + afterremark + '\'' +
                    '}';
        }
    }

    /**
     * 技师信息
     */
    public static class TechnicianBean {
        /**
         * technician_id is a String, so compare ids with equals, not ==.
         */
        private String technician_id;//技师id
        private String technician_nick;//技师昵称
        private String phone;//技师电话
        private String face;//头像相对路径
        /**
         * A double here, while TechDetail keeps its rating as a float; widening 4.8f to double
         * prints 4.800000190734863.
         */
        private double evaluate_rate;//评分
        /**
         * The count of orders taken; it defaults to 0 when unset.
         */
        private int ordercount;//接单数

        public String getTechnician_id() {
            return technician_id==null?"":technician_id;
        }

        public String getTechnician_nick() {
            return technician_nick==null?"":technician_nick;
        }

        public String getPhone() {
            return phone==null?"":phone;
        }

        public String getFace() {
            return face==null?"":face;
        }

        public double getEvaluate_rate() {
            return evaluate_rate;
        }

        public int getOrdercount() {
            return ordercount;
        }

        @Override
        public String toString() {
            return "TechnicianBean{" +
                    "technician_id='" + technician_id + '\'' +
                    ", technician_nick='" + technician_nick + '\'' +
                    ", phone='" + phone + '\'' +
                    ", face='" + face + '\'' +
                    ", evaluate_rate=" + evaluate_rate +
                    ", ordercount=" + ordercount +
                    '}';
        }
    }

    /**
     * 订单完成及评价状态
     */
    public static class IsDealBean {
        /**
         * These flags are separate from OrderTechBean's flags of the same names; both are plain
         * ints whose range is not checked here.
         */
        private int is_deal;//是否已完成
        private int is_evaluate;//是否已评价

        public int getIs_deal() {
            return is_deal;
        }

        public int getIs_evaluate() {
            return is_evaluate;
        }

        @Override
        public String toString() {
            return "IsDealBean{" +
                    "is_deal=" + is_deal +
                    ", is_evaluate=" + is_evaluate +
                    '}';
        }
    }
}
