/*
 * Provides the app's Android activity, inheriting all behaviour unchanged from Capacitor's
 * BridgeActivity.
 */
package com.jalreren.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
