/*
 * Holds two counters, cars and technicians; each is 0 when not set, so a 0 can't be told apart
 * from a missing value.
 */
package com.prinelia.vehiclecleaning.bean;

/**
 * 车辆及技师数量统计
 */
public class RankingInfo {
    private int carNum;//车辆数
    private int techieNum;//技师数

    public int getCarNum() {
        return carNum;
    }

    public int getTechieNum() {
        return techieNum;
    }

    @Override
    public String toString() {
        return "RankingInfo{" +
                "carNum=" + carNum +
                ", techieNum=" + techieNum +
                '}';
    }
}
