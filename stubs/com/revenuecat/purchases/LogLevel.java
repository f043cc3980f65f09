// Stand-in for RevenueCat LogLevel (members as this app calls them).
package com.revenuecat.purchases;

public enum LogLevel {
    DEBUG
}
