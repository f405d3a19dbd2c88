// Stand-in for ButtonPlaceEnum of the boom menu library (com.nightonke.boommenu), which no registry serves.
package com.nightonke.boommenu.BoomButtons;

public enum ButtonPlaceEnum {
    HAM_2
}
