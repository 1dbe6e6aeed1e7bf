/*
 * Alarming event type that adds only a serialVersionUID to BaseEvent.
 */
package com.drarator.enos.alertservice.share.engine.bean;

public class AlarmingEvent extends BaseEvent {
    private static final long serialVersionUID = 1L;
}
