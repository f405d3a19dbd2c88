// Stand-in for ButtonEnum of the boom menu library (com.nightonke.boommenu), which no registry serves.
package com.nightonke.boommenu;

public enum ButtonEnum {
    Ham
}
