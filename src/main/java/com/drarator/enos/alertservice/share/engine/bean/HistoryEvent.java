package com.drarator.enos.alertservice.share.engine.bean;

/**
 * Adds nothing to BaseEvent; the separate type tells history events from alarming events.
 */
public class HistoryEvent extends BaseEvent {
    /**
     * Separate from BaseEvent's; changing either breaks reading older serialized history events.
     */
    private static final long serialVersionUID = 1L;
}
