package app.worker;

public abstract class SealedBaseJ {
}
