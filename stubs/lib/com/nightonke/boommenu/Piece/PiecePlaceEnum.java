// Stand-in for PiecePlaceEnum of the boom menu library (com.nightonke.boommenu), which no registry serves.
package com.nightonke.boommenu.Piece;

public enum PiecePlaceEnum {
    HAM_2
}
