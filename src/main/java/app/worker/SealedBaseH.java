package app.worker;

public abstract class SealedBaseH {
}
