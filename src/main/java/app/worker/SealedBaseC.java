package app.worker;

public abstract class SealedBaseC {
}
