/*
 * Maps a status name to this enum, which currently has only the offline value.
 */
package com.drarator.enos.alertservice.share.rule.bean;

public enum DeviceStatus {
    DEVICE_OFFLINE("offline");

    private String statusName;

    DeviceStatus(String statusName) {
        this.statusName = statusName;
    }

    public String getStatusName() {
        return statusName;
    }


    /**
     * The match ignores case. Any other name, including null, returns null because
     * `equalsIgnoreCase` treats null as unequal.
     */
    public static DeviceStatus buildDeviceStatusValue(String statusName) {
        if (DEVICE_OFFLINE.getStatusName().equalsIgnoreCase(statusName)) return DEVICE_OFFLINE;
        return null;
    }


    public static void main(String[] args) {
        DeviceStatus value = buildDeviceStatusValue("offline");
        System.out.println(value);
    }
}
