/*
 * Active alert type that adds nothing of its own to BaseAlert.
 */
package com.drarator.enos.alertservice.share.engine.bean;

public class ActiveAlert extends BaseAlert {
}
