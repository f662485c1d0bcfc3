/*
 * Declares an activity with an empty body, so every behavior comes unchanged from Capacitor's
 * BridgeActivity.
 */
package com.selnonex.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
